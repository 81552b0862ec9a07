/*
 * Maps a dismissible container layout, a CardView root holding a FrameLayout container, a title
 * text and a dismiss image, into its base binding's fields. It declares no variables or observed
 * fields, so its dirty flag only records that a first pass is due and executeBindings just clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class ContainerDismissBinding extends ContainerDismissBaseBinding {
  @annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 come from these ids and slot 0 is the CardView root, giving the 4 entries
   * requested from mapBindings.
   */
  @annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_dismiss, 3);
  }

  /**
   * Starts as -1 (all bits set); invalidateAll in the constructor replaces it with 0x1.
   */
  public long mDirtyFlags = -1;

  public ContainerDismissBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ContainerDismissBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes the views in the base constructor's order, not slot order; 0 local fields means no
    // model is ever observed.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Returns false for every call, as no observable is ever registered.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for any id without storing the value.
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
