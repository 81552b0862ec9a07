/*
 * Binds a menu dialog layout without any bound variable. The constructor resolves a title, a list,
 * a divider view and a cancel text by id and keeps the root layout. The rebind methods only handle
 * one flag: invalidateAll sets 0x1, executeBindings resets it to 0 without touching any view, and
 * setVariable returns true for any id but stores nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class MenuBinding extends EditorCommunityGroupDialogBinding {

  public final @j.o0_2 ShapeConstraintLayout rootLayout;

  /**
   * -1 until the constructor's invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1;
  public MenuBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
     // Five slots: 0 is the root and 1 to 4 are placed by sViewsWithIds.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots in the order 3, 2, 4, 1 (divider, list, cancel, title), not in
    // slot order.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the only work done, which ends hasPendingBindings returning true.
        this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indexes
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the constructor's casts; driver at 3 is cast to a plain View.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_menu, 2);
        sViewsWithIds.put(R.id.driver, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
}
