/*
 * Binds a member search layout without any bound variable. A search field, a refresh container and
 * a user list are placed by sViewsWithIds and passed to the parent, and slot 1 is wrapped in its
 * own ToolbarBinding. The rebind methods only set and clear one flag, and setVariable accepts any
 * id but stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchUserBinding extends CommunityMemberBinding {

  @j.q0_2
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @j.q0_2
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their binding indexes
  static {
    // Indexes 2 to 4 must match the constructor's casts; slot 1 has no entry here.
    sViewsWithIds.put(R.id.et_input_search, 2);
    sViewsWithIds.put(R.id.smart_layout, 3);
    sViewsWithIds.put(R.id.rv_user_list, 4);
  }

  /**
   * -1 until the constructor's invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1;

  public final @j.q0_2 ToolbarBinding layoutToolbar;
  public final @j.o0_2 ConstraintLayout rootLayout;

  public SearchUserBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order is search field (2), list (4), refresh layout (3), which is not slot order.
    super(bindingComponent, root, 0
        , (ShapeEditText) bindings[2]
        , (ShapeRecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    // If slot 1 is null, layoutToolbar stays null; otherwise ToolbarBinding.bind wraps that view.
    this.layoutToolbar = (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is cleared; no view depends on a variable.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
      // Returns true for any id even though nothing is kept.
      boolean variableSet = true;
      return variableSet;
  }
}
