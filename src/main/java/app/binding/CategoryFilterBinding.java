/*
 * Concrete binding for a category filter dialog layout that declares no bound variables. The
 * constructor maps six child views by id into slots 1 to 6 of an array, keeps slot 0 for the root,
 * and passes the children to GameCategoryDialogBinding. dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public class CategoryFilterBinding extends GameCategoryDialogBinding {
  @Nullable 
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps a view id to its array slot; slot 0 belongs to the root, so entries start at 1.
   */
  @Nullable 
  public static final SparseIntArray viewIds = new SparseIntArray();

  @NonNull 
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so that a fresh binding reads as pending even before invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.leve_1_category, 1);
    viewIds.put(R.id.leve_2_category, 2);
    viewIds.put(R.id.leve_3_category, 3);
    viewIds.put(R.id.cl_bottom, 4);
    viewIds.put(R.id.tv_reset, 5);
    viewIds.put(R.id.button, 6);
  }

  public CategoryFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }
  public CategoryFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts must follow the superclass parameter order, not slot order; bindings[6], the button
    // view, goes first.
    super(bindingComponent, root, 0
        , (ShapeButton) bindings[6]
        , (ShapeConstraintLayout) bindings[4]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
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
      // No observable fields exist, so nothing ever triggers a rebind from here.
      return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }
}
