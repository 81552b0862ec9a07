/*
 * Keeps a name string and an edit field in two-way sync and shows a character counter beside it.
 * setName stores the value, marks bit 0x1 dirty and requests a rebind. executeBindings later
 * snapshots the flags and pushes the name and its counter into the views. The text watcher that
 * feeds edits back through nameAttrChanged into setName is installed only when the invalidate-all
 * bit 0x2 is set. The constructor's invalidateAll call sets that bit for the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

public class NameEditBinding extends EditorNickNameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Only iv_clear is mapped by id, into slot 4 of the five-slot array that mapBindings fills;
    // the constructor reads the other slots by index.
    viewIds.put(R.id.iv_clear, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView counterText;

  @Nullable
  public final IncludedLayoutBinding includedBinding;

  // Writes the edited text back into the name variable (two-way binding)
  public InverseBindingListener nameAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEditText);
      NameEditBinding binding = NameEditBinding.this;
      java.lang.String nameGet = binding.name;
      if (binding != null) {
        binding.setName(callbackArg_0);
      }
    }
  };
  /**
   * Bit 0x1 marks the name as changed and 0x2 marks everything invalid; the initial all-ones value
   * is overwritten by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1;

  public NameEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  public NameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeEditText) bindings[1]
        , (AppCompatImageView) bindings[4]
        );
    this.nameEditText.setTag(null);
    // Slot 3 may be empty, and then includedBinding stays null.
    this.includedBinding = bindings[3] != null ? IncludedLayoutBinding.bind((View) bindings[3]) : null;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.counterText = (AppCompatTextView) bindings[2];
    this.counterText.setTag(null);
    // Stores this binding on the root view so data-binding lookups on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the invalidate-all bit alone makes executeBindings redo
        // every binding.
        dirtyFlags = 0x2L;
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
  public boolean onFieldChange(int variableId, Object variable, int fieldId) {
    switch (variableId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
      this.name = Name;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Property id 48 is the same id that setVariable accepts for this variable; the two must
      // stay in step.
      notifyPropertyChanged(48);
      super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (48 == variableId) {
      setName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock means a setName arriving while bindings run marks a
      // fresh pass instead of being lost.
      this.dirtyFlags = 0;
    }
    java.lang.String nameValue = this.name;
    long nameDirty = dirtyFlags & 0x3L;
    // character counter, e.g. "3/10"
    java.lang.String nameCountText = nameDirty != 0 ? (nameValue != null ? nameValue.length() : 0) + "/10" : null;

    // The 0x3 mask runs this for a name change or an invalidate-all; a null name gives the counter
    // "0/10".
    if (nameDirty != 0) {
        TextViewBindingAdapter.setText(this.nameEditText, nameValue);
        TextViewBindingAdapter.setText(this.counterText, nameCountText);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only on the invalidate-all pass, so ordinary name changes leave the existing
        // watcher in place.
        TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, this.nameAttrChanged);
    }
  }
}
