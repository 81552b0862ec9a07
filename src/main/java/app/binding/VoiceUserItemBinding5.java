/*
 * Binds one VoiceUser to a seat item. It shows the avatar, a dress-up image from the user's
 * UseProp, a name, a mic icon and a time view. Both the user and its UseProp are observed: slot 1
 * registers the user and slot 0 registers the prop. When either changes, onFieldChange turns the
 * field id into a dirty bit. Each bit selects which views executeBindings recomputes, so a change
 * to one field does not refresh the whole item. The prop is registered again during each pass, so
 * the observer always follows whatever prop the current user returns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.VoiceUser;

public class VoiceUserItemBinding5 extends ItemManagerSeatBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_index is only located, in slot 6. No expression reads it.
        sViewsWithIds.put(com.game.play.mate.R.id.tv_index, 6);
    }
    @j.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @j.o0_2
    public final androidx.appcompat.widget.AppCompatImageView micIcon;

    /**
     * Bits: 0x1 means the prop changed, 0x2 means the user was set or changed, 0x4 means prop
     * field 5 changed, 0x8 means user field 3 changed, 0x10 means user field 51 changed, and 0x20
     * means a full refresh. Bits 0x40 and above are derived inside executeBindings.
     */
    public long mDirtyFlags = -1;
    public VoiceUserItemBinding5(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VoiceUserItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the prop and 1 for the user. Each slot index
        // must match the first argument of the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.avatar.setTag(null);
        this.ivDressUp.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.micIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.micIcon.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests, so a refresh recomputes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
            // 81 is the id of the user variable. Any other id returns false.
            if (81 == variableId) {
                setUser((com.game.play.mate.model.VoiceUser) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(@j.q0_2 VoiceUser User) {
        // Registers the new user in slot 1. This replaces the listener on any previous user, so
        // that user's later changes no longer reach this binding.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from the prop and slot 1 events come from the user. Returning true
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return updateRegistration0((com.game.play.mate.model.UseProp) object, fieldId);
            case 1 :
                return updateRegistration1((com.game.play.mate.model.VoiceUser) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistration0(com.game.play.mate.model.UseProp object, int fieldId) {
        // Field id 0 stands for a change to the whole prop object. It sets 0x1, which is in mask
        // 0x27, so the dress-up image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistration1(com.game.play.mate.model.VoiceUser object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCard_name = null;
        boolean userCard_nameEmpty = false;
        com.game.play.mate.model.UseProp userUseProp = null;
        boolean micTypeIsOne = false;
        com.game.play.mate.model.VoiceUser user = mUser;
        int userIsVip = 0;
        boolean userIsVipOne = false;
        java.lang.String useProp_avtF = null;
        java.lang.String userNickname = null;
        int microphoneMicIconJavaLangObjectNullMicrophoneMicIconVISIBLEMicrophoneMicIconGONE = 0;
        java.lang.String userAvatar = null;
        int microphoneTvTimeJavaLangObjectNullMicrophoneTvTimeVISIBLEMicrophoneTvTimeGONE = 0;
        int userMicType = 0;
        java.lang.String stringUtilsIsEmptyUserCard_name = null;
        // 0x3f is the union of bits 0x1 to 0x20. Reading any user or prop value is skipped unless
        // at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2a is the user bit, the field-3 bit and the refresh bit together. For example,
            // flags 0x8 from a field-3 event pass this test and fail the 0x22 test.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (user != null) {
                        userAvatar = user.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (user != null) {
                        userMicType = user.getMicType();
                        userIsVip = user.isVip();
                    }


                // Only the value 1 counts. For example, micType 2 makes tvTime GONE, and isVip 1
                // makes micIcon VISIBLE. A null user leaves both at 0, so both views are GONE.
                micTypeIsOne = (userMicType) == (1);
                userIsVipOne = (userIsVip) == (1);
                // These bits record which branch was taken, in the local copy only.
                if((dirtyFlags & 0x22L) != 0) {
                    if(micTypeIsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(userIsVipOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                microphoneTvTimeJavaLangObjectNullMicrophoneTvTimeVISIBLEMicrophoneTvTimeGONE = ((micTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                microphoneMicIconJavaLangObjectNullMicrophoneMicIconVISIBLEMicrophoneMicIconGONE = ((userIsVipOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x27 covers a new user, any prop change and a refresh. Each of these can change
            // which prop the user returns, or the prop's contents.
            if ((dirtyFlags & 0x27L) != 0) {


                    if (user != null) {
                        userUseProp = user.getUseProp();
                    }
                    // observe the prop so changes to it trigger a rebind
                    updateRegistration(0, userUseProp);
                    // With no prop, the image URL is null and that null is passed on to
                    // loadImageUrl.
                    useProp_avtF = ((userUseProp) != (null)) ? (userUseProp.getAvtF()) : (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (user != null) {
                        userCard_name = user.getCard_name();
                    }
                    userCard_nameEmpty = android.text.TextUtils.isEmpty(userCard_name);
                // 0x40 is set only when the card name is empty or null. The nickname below is
                // fetched only in that case.
                if((dirtyFlags & 0x32L) != 0) {
                    if(userCard_nameEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // When the card name is present, 0x40 stays clear, so userNickname stays null and is not
        // used.
        if ((dirtyFlags & 0x40L) != 0) {
                if (user != null) {
                    userNickname = user.getNickname();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // nickname is shown when the card name is empty
                stringUtilsIsEmptyUserCard_name = ((userCard_nameEmpty) ? (userNickname) : (userCard_name));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // Passes the avatar path and the ic_empty_mic drawable to setImagePath. A null
                // user passes a null path.
                com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_empty_mic), null);
        }
        if ((dirtyFlags & 0x27L) != 0) {

                com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.ivDressUp, useProp_avtF);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Both visibilities are written together, because they come from the same 0x22
                // test.
                this.micIcon.setVisibility(microphoneMicIconJavaLangObjectNullMicrophoneMicIconVISIBLEMicrophoneMicIconGONE);
                this.tvTime.setVisibility(microphoneTvTimeJavaLangObjectNullMicrophoneTvTimeVISIBLEMicrophoneTvTimeGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                TextViewBindingAdapter.setText(this.tvName, stringUtilsIsEmptyUserCard_name);
        }
    }
}
