/*
 * Binds a layout whose root view is itself the ShapeRecyclerView, which is handed to the
 * DialogReportReasonBinding superclass from slot 0 of a one-slot mapBindings array. With no id
 * table and no variables, the only state is dirtyFlags: invalidateAll raises it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListBindingImpl extends DialogReportReasonBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id table is needed, because the single slot is filled by the root itself.
    sViewsWithIds = null;
  }

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RecyclerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.hjq.shape.layout.ShapeRecyclerView) bindings[0]
        );
    // Clears the tag on rvReport, and setRootTag then attaches this binding to root.
    this.rvReport.setTag(null);
    setRootTag(root);
    // Starts with one rebind pending.
    invalidateAll();
  }

  // non-zero while a rebind is pending
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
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
   * Takes no variables: any id and value return true and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Only resets the flag, because no view is driven by a variable.
   */
  @Override
  public void executeBindings () {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
