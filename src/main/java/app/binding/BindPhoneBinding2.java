/*
 * Binds a phone-entry dialog layout to one String variable and keeps the input field, the bind
 * button's fill colour and that variable in step in both directions. setPhone or setVariable(15)
 * stores the value, sets bit 0x1 in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, writes the text into etInputCode and picks the button
 * colour from whether the text is empty. Edits typed into the field come back through
 * phoneListener into setPhone. That listener is attached only on a full rebind, which is bit 0x2,
 * set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public class BindPhoneBinding2 extends BindPlatformPhoneDialogBinding {

  /**
   * Root container taken from binding slot 0; the constructor clears its tag.
   */
  public final @j.o0_2 ShapeConstraintLayout rootLayout;

    // writes the text typed into the input field back into the bound variable
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        // Reads the field's current text and hands it to setPhone, so each edit marks the value
        // dirty and schedules a rebind that re-evaluates the button colour.
        @Override
        public void onChange() {
            String phoneGet = TextViewBindingAdapter.getTextString(BindPhoneBinding2.this.etInputCode);
            BindPhoneBinding2 binding = BindPhoneBinding2.this;
            String phoneOldValue = binding.mPhone;
            if (binding != null) {
                binding.setPhone(phoneGet);
            }
        }
    };

  /**
   * Starts at -1 (every bit set), so hasPendingBindings is true until the constructor's
   * invalidateAll replaces it with 0x2. Bit 0x1 means the phone value changed; 0x2 means
   * everything must be rebound.
   */
  public long dirtyFlags = -1;
  public BindPhoneBinding2(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
     // mapBindings walks the root view into a 10-slot array; slots 3 to 9 are placed by
     // sViewsWithIds, and slots 0 to 2 are the views whose tags the constructor clears.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public BindPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 9 go to the parent in its parameter order, which is not slot order, so any index
    // change must be mirrored here and in sViewsWithIds.
    super(bindingComponent, root, 0
        , (ShapeButton) bindings[2]
        , (ShapeEditText) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (ShapeButton) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (ShapeTextView) bindings[8]
        , (ShapeTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the binding tags from the views once they have been located.
    this.btnBind.setTag(null);
    this.etInputCode.setTag(null);
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first executeBindings applies the text, the colour and the text watcher
    // together.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 still passes the 0x3 mask in
        // executeBindings, so text and colour are refreshed anyway.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a setPhone call that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String btnBindPlatformPhoneDialogViewModelPhoneDisplayUtilsBtnBindPhoneColor = null;
        java.lang.String platformPhoneDialogViewModelPhone = mPhone;
        // Example: mPhone null or "" gives length 0, phoneEmpty is true and the dimmed colour is
        // chosen; "138" gives length 3 and the other colour.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean phoneEmpty = (platformPhoneDialogViewModelPhone != null ? platformPhoneDialogViewModelPhone.length() : 0) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= phoneEmpty ? 0x8L : 0x4L;
            }
            // dimmed button colour while the text is empty
            btnBindPlatformPhoneDialogViewModelPhoneDisplayUtilsBtnBindPhoneColor = phoneEmpty ? "#660BD58A" : "#0BD58A";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.game.play.mate.DataConfigBindAdapter.setButtonSolidColor(this.btnBind, btnBindPlatformPhoneDialogViewModelPhoneDisplayUtilsBtnBindPhoneColor);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the watcher from looping back through setPhone.
            TextViewBindingAdapter.setText(this.etInputCode, platformPhoneDialogViewModelPhone);
        }
        // Runs only on a full rebind, so the watcher is installed once per invalidateAll and not
        // on every phone change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInputCode, null, null, null, phoneListener);
        }
  }

    @Override
    public void setPhone(@j.q0_2 String Code) {
        this.mPhone = Code;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else  {
            variableSet = false;
        }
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
        // Indexes 3 to 9 must match the casts in the constructor; for example, tv_cancel at 9
        // becomes the ShapeButton argument.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_dismiss, 4);
        sViewsWithIds.put(R.id.tv_phone_title, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_code_title, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
    }
}
