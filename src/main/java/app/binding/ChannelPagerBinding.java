/*
 * Maps the views of a pager layout (a ConstraintLayout root, a ViewPager2, a plain View and a
 * RecyclerView) into the fields of its base binding and keeps a dirty flag for them. The two
 * constructors chain: the public one collects the views with mapBindings, and the second casts
 * them by slot, tags the root and marks everything dirty. With no variables to observe, a rebind
 * only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;

public class ChannelPagerBinding extends ChannelPagerBaseBinding {
  @annotation.Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for slots 1 to 3 of the bindings array; slot 0 is the root, which is why mapBindings is
   * asked for 4 entries.
   */
  @annotation.Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.driver, 2);
    sViewsWithIds.put(R.id.rv_bottom_menu, 3);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
   * before any binding runs.
   */
  public long mDirtyFlags = -1L;

  public ChannelPagerBinding(@annotation.Nullable DataBindingComponent bindingComponent, @annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ChannelPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (RecyclerView) bindings[3]
        , (ViewPager2) bindings[1]
        );
    // Clears the root's tag first, then setRootTag records this binding on the root view.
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts every id and stores nothing, as this layout holds no variables.
   */
  @Override
  public boolean setVariable(int variableId, @annotation.Nullable Object variable) {
    return true;
  }

  /**
   * Only clears the dirty flag, so hasPendingBindings returns false afterwards until invalidateAll
   * runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
