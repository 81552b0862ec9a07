/*
 * Concrete binding for a layout whose root ConstraintLayout holds an included sub-layout and five
 * views registered by ID. It declares no variables, so its bind cycle tracks a single dirty bit.
 * invalidateAll sets that bit, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public class InviteBinding extends InviteUserBinding {
   @j.q0_2
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @j.q0_2
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @j.q0_2
   public final IncludedLayoutBinding mboundView0;
   @j.o0_2
   public final ConstraintLayout rootLayout;
   public long dirtyFlags;

   /**
    * Seven slots: 0 is the root, 1 the included layout's root, and 2 to 6 the IDs listed in the
    * static block.
    */
   public InviteBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
   }

   public InviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the parent in its parameter order, not slot order: 2, 6, 4, 5, then 3.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[6], (ShapeRecyclerView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[3]);
      this.dirtyFlags = -1L;
      this.mboundView0 = bindings[1] != null ? IncludedLayoutBinding.bind((View)bindings[1]) : null;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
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
      // Accepts any variable ID and ignores the value; executeBindings binds nothing.
      return true;
   }

   @Override
   public void executeBindings() {
      // With no expressions to evaluate, clearing the flag just lets hasPendingBindings report
      // false afterwards.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      viewIdMap.put(R.id.iv_register, 2);
      viewIdMap.put(R.id.tv_invite, 3);
      viewIdMap.put(R.id.rv_list, 4);
      viewIdMap.put(R.id.tv_desc, 5);
      viewIdMap.put(R.id.iv_share, 6);
   }
}
