/*
 * Binds one account-setting row to an AccountSettingModel. setAccountSetting stores the model and
 * registers it for change callbacks, and onFieldChange turns those callbacks into bits in
 * mDirtyFlags. executeBindings consumes the bits and pushes the title, state, checked state and
 * visibility into the views. Every write to mDirtyFlags here happens under the instance lock, and
 * executeBindings clears it, so hasPendingBindings reports true only between a change and the next
 * binding pass. The model's hasSwitch decides which one of the switch and the state text is shown.
 */
package app.binding;

import android.view.View;

import j.o0_2;
import j.q0_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountSettingItemBinding extends ItemAccountSettingContentBinding {

    @q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @q0_2
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @o0_2
    public final androidx.appcompat.widget.AppCompatTextView stateText;

    public AccountSettingItemBinding(@q0_2 androidx.databinding.DataBindingComponent bindingComponent, @o0_2 View root) {
        // The 4 is the size of the bindings array, and the second constructor reads indices 0
        // through 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AccountSettingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that
        // setAccountSetting registers.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on the mapped views, which mapBindings used to locate them.
        this.switchButton.setTag(null);
        this.stateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.stateText.setTag(null);
        this.rootLayout.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone, which passes both the 0x5 and 0x7
                // tests in executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @q0_2 Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (21 == variableId) {
            setAccountSetting((com.game.play.mate.model.AccountSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountSetting(@q0_2 com.game.play.mate.model.AccountSettingModel AccountSetting) {
        // Registers the new model in local slot 0 before storing it, so its later property
        // callbacks arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, AccountSetting);
        this.accountSetting = AccountSetting;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the title, hasSwitch, checked and state. A null
            // model leaves title and state null, the switch unchecked and invisible, and the state
            // text visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountSetting((com.game.play.mate.model.AccountSettingModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAccountSetting(com.game.play.mate.model.AccountSettingModel AccountSetting, int fieldId) {
        // fieldId 0 means the whole model changed and maps to the full 0x1 bit, while fieldId 68
        // maps to 0x2, which refreshes only the state text. Any other field returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while the views are written
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.AccountSettingModel accountSetting = this.accountSetting;
        java.lang.CharSequence accountSettingState = null;
        java.lang.CharSequence accountSettingTitle = null;
        boolean accountSettingHasSwitch = false;
        boolean accountSettingChecked = false;
        int accountSettingHasSwitchViewVisibleViewInvisible = 0;
        int accountSettingHasSwitchViewInvisibleViewVisible = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The 0x5 mask means model change or full invalidate, so a state-only change skips
            // this block. For example, dirty 0x2 gives 0x2 & 0x5 = 0, and only stateText's text is
            // set at the end.
            if ((dirtyFlags & 0x5L) != 0) {

                if (accountSetting != null) {
                    // read accountSetting.title
                    accountSettingTitle = accountSetting.getTitle();
                    // read accountSetting.hasSwitch
                    accountSettingHasSwitch = accountSetting.getHasSwitch();
                    // read accountSetting.checked
                    accountSettingChecked = accountSetting.isChecked();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(accountSettingHasSwitch) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read accountSetting.hasSwitch ? View.VISIBLE : View.INVISIBLE
                accountSettingHasSwitchViewVisibleViewInvisible = ((accountSettingHasSwitch) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read accountSetting.hasSwitch ? View.INVISIBLE : View.VISIBLE
                accountSettingHasSwitchViewInvisibleViewVisible = ((accountSettingHasSwitch) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            if (accountSetting != null) {
                // read accountSetting.state
                accountSettingState = accountSetting.getState();
            }
        }

        if((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, accountSettingChecked);
            this.switchButton.setVisibility(accountSettingHasSwitchViewVisibleViewInvisible);
            this.stateText.setVisibility(accountSettingHasSwitchViewInvisibleViewVisible);
            TextViewBindingAdapter.setText(this.phoneText, accountSettingTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits, so the state text is refreshed by a model swap, a
            // state change or a full invalidate.
            TextViewBindingAdapter.setText(this.stateText, accountSettingState);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountSetting
        flag 1 (0x2L): accountSetting.state
        flag 2 (0x4L): null
    flag mapping end*/
}
