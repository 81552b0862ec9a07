/*
 * Maps a privacy screen layout, a ConstraintLayout root, an included toolbar in slot 1 and a
 * RecyclerView in slot 2, into its fields and its base binding, and keeps a dirty flag. Having no
 * variables, it binds no data itself; executeBindings only clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public class PrivacyBinding extends PrivacyBaseBinding {
  @annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the RecyclerView is found by id; slot 0 is the root and slot 1 the included toolbar view,
   * hence 3 entries for mapBindings.
   */
  @annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_privacy, 2);
  }

  @annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Built with ToolbarBinding.bind from slot 1, or null when that slot is empty.
   */
  @annotation.Nullable
  public final ToolbarBinding includedBinding;

  public long mDirtyFlags = -1L;

  public PrivacyBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base binding gets only the RecyclerView; the root and toolbar are kept in this class's
    // own fields.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    Object includedBindings0 = bindings[1];
    this.includedBinding = includedBindings0 != null ? ToolbarBinding.bind((View) includedBindings0) : null;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0x1 is the only bit used; setting it makes hasPendingBindings true until the next
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any id and discards the value.
   */
  @Override
  public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
