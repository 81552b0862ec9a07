/*
 * Concrete binding for a layout whose root is itself the single ShapeTextView. It has no variables
 * or observed fields. Its bind cycle only sets and clears one dirty bit and never writes to the
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;

public class RecommendSearchBindingImpl extends UserControllerMenuBinding {
   @j.q0_2
   public static final ViewDataBinding.IncludedLayouts includes;
   @j.q0_2
   public static final SparseIntArray viewIdMap;
   public long dirtyFlags;

   public RecommendSearchBindingImpl(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
      // One slot; with includes and viewIdMap both null, only the root is mapped into it.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
   }

   public RecommendSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ShapeTextView)bindings[0]);
      this.dirtyFlags = -1L;
      this.rootView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @j.q0_2 Object variable) {
      // Returns true for any ID without storing the value.
      return true;
   }

   @Override
   public void executeBindings() {
      // Clearing the flag is the whole binding pass, so hasPendingBindings turns false right
      // after.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      includes = null;
      viewIdMap = null;
   }
}
