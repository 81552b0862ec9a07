/*
 * Binds a dialog layout whose ShapeConstraintLayout root holds the views with ids tv_title,
 * btn_cancel and make. The constructor gathers them into a four-slot array with mapBindings,
 * passes three to the DialogExitApplyOrderBinding superclass and keeps slot 0 as rootLayout. No
 * variables are bound, so dirtyFlags is the only state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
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

public class ConfirmDialogBindingImpl extends DialogExitApplyOrderBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so three ids plus the root give the count of 4 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.make, 3);
  }
  // views
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from the id table: btn_cancel (2) comes first, then make (3), then
    // tv_title (1), matching the order of the superclass parameters.
    super(bindingComponent, root, 0
        , (com.hjq.shape.view.ShapeButton) bindings[2]
        , (com.hjq.shape.view.ShapeButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending from construction.
    invalidateAll();
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The write is locked together with the reads in hasPendingBindings and the reset in
      // executeBindings.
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
   * Takes no variables: every call returns true and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings () {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  /**
   * With zero local fields, no observable change leads to a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
