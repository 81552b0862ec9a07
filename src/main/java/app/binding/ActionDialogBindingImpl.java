/*
 * Binds a dialog layout whose ShapeConstraintLayout root holds the views with ids tv_title,
 * tv_content, tv_cancel and btn_bind. The constructor finds those views with mapBindings, which
 * fills a five-slot array. It passes four of them to the DialogBindPhoneBinding superclass and
 * keeps slot 0 as rootLayout. No variables are bound, so dirtyFlags is the only state:
 * invalidateAll raises it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still raised.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class ActionDialogBindingImpl extends DialogBindPhoneBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, and slot 0 is kept for the root. That is why
    // four ids lead to the count of 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.btn_bind, 4);
  }
  // views
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  public ActionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go in the reverse order of the id table: btn_bind (4), tv_cancel (3), tv_content
    // (2), tv_title (1). If the table is renumbered, these indices must change with it.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeButton) bindings[4]
        , (com.hjq.shape.view.ShapeButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, then setRootTag attaches this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending from construction, so the first executeBindings pass runs.
    invalidateAll();
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    // The flag is written under the same lock that hasPendingBindings and executeBindings use, and
    // requestRebind runs only after the lock is released.
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores nothing: any id and value give true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings () {
    // Only resets the flag, because no view takes its value from a variable.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  /**
   * The superclass was given zero local fields, so no observable change ever asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
