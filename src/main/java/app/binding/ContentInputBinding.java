/*
 * Binds one string variable to an edit field and to a character counter, in a layout that also
 * includes a sub-layout. setNickname and setVariable set dirty bit 1 and schedule a rebind.
 * executeBindings then writes the string into the field and its length into the counter. Typed
 * edits flow back through inverseListener into setNickname, which keeps the variable and the field
 * in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class ContentInputBinding extends NicknameBinding {
   @j.q0_2
   public static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps view IDs to slots of the bindings array; the static block at the end fills it for the
    * two views located by ID.
    */
   @j.q0_2
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @j.o0_2
   public final ConstraintLayout rootLayout;
   @j.o0_2
   public final AppCompatTextView tvCount;
   @j.q0_2
   public final IncludedLayoutBinding mboundView0;
   // Two-way binding: pushes the edited text back into the bound variable
   public InverseBindingListener inverseListener = new InverseBindingListener() {
      // Stores the field's current text as the variable; the rebind that follows writes it back,
      // and TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
      @Override
      public void onChange() {
         String content = TextViewBindingAdapter.getTextString(ContentInputBinding.this.etInputContent);
         ContentInputBinding binding = ContentInputBinding.this;
         String nickname = binding.getNickname;
         if (binding != null) {
            binding.setNickname(content);
         }

      }
   };
   public long dirtyFlags;

   public ContentInputBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
   }

   /**
    * Slots: 0 is the root, 1 the edit field, 2 the counter, 3 the included layout's root, and 4
    * and 5 the views from viewIdMap. mboundView0 stays null when slot 3 is empty.
    */
   public ContentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ShapeEditText)bindings[1], (AppCompatImageView)bindings[4], (ShapeButton)bindings[5]);
      this.dirtyFlags = -1L;
      this.etInputContent.setTag(null);
      this.mboundView0 = bindings[3] != null ? IncludedLayoutBinding.bind((View)bindings[3]) : null;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.tvCount = (AppCompatTextView)bindings[2];
      this.tvCount.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setNickname(@j.q0_2 String Content) {
      this.getNickname = Content;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(21);
      super.requestRebind();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning rather than OR-ing drops pending bits, but the text still refreshes because
         // executeBindings tests mask 3, which includes bit 2.
         this.dirtyFlags = 2L;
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
      if (21 == variableId) {
         this.setNickname((String)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String nickname = this.getNickname;
      // Mask 3 lets both a nickname change (bit 1) and a full refresh (bit 2) update the texts.
      long nicknameDirty = 3L & dirtyFlags;
      // Character counter shown next to the input
      String countString = nicknameDirty != 0L ? (nickname != null ? nickname.length() : 0) + "/10" : null;
      if (nicknameDirty != 0L) {
         TextViewBindingAdapter.setText(this.etInputContent, nickname);
         TextViewBindingAdapter.setText(this.tvCount, countString);
      }

      // Only a full refresh attaches the watcher, so later nickname changes do not register it
      // again.
      if ((dirtyFlags & 2L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.etInputContent, null, null, null, this.inverseListener);
      }
   }

   static {
      viewIdMap.put(R.id.iv_clear, 4);
      viewIdMap.put(R.id.tv_btn, 5);
   }
}
