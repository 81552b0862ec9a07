/*
 * Binds a password string two ways to an edit text. setPassword (variable id 53) stores the value,
 * marks bit 0x1 and schedules a rebind, after which executeBindings writes the value into the edit
 * text. An inverse listener, installed on a full refresh, reads typed text back and calls
 * setPassword, so the variable follows user input. The layout also holds a title text view found
 * by id and an optional included layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

public class PasswordBinding extends CommunityChannelPasswordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the title is located by id, at slot 3 of the four-slot bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 3);
  }

  // writes text typed into the edit text back to the password variable
  public InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Goes through setPassword rather than the field, so observers of property 53 are
          // notified and a rebind is scheduled.
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
          PasswordBinding binding = PasswordBinding.this;
          java.lang.String password = binding.password;
          if (binding != null) {
              binding.setPassword(callbackArg_0);
          }
      }
  };

  // views
  @Nullable
  public final IncludedLayoutBinding includeBinding;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ShapeEditText passwordEditText;

  public PasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        );
    // Slot 2 may be empty, in which case includeBinding stays null and callers must check it.
    this.includeBinding = (bindings[2]) != null ? IncludedLayoutBinding.bind((android.view.View) bindings[2]) : null;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.passwordEditText = (ShapeEditText) bindings[1];
    this.passwordEditText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0x2 is set only here. Besides writing the text, it is what installs the text
          // watcher in executeBindings.
          mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setPassword((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPassword(@Nullable String Password) {
    this.password = Password;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts, so observers of this property see each new
    // password, including text the user typed.
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String password1 = null;
    java.lang.String password = this.password;

    // Mask 0x3 means the text is written after setPassword or a full refresh; a null password is
    // passed through as null.
    if ((dirtyFlags & 0x3L) != 0) {
            // read mPassword
            password1 = password;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.passwordEditText, password1);
    }
    // Runs only on a full refresh, so the watcher is not added again on every password change. The
    // three null callbacks leave the inverse listener as the only reaction to edits.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): password
      flag 1 (0x2L): null
    flag mapping end*/
}
