/*
 * Binds one voice-user item: an avatar, a dress-up image from the user's prop, and a status icon.
 * It observes two objects, the VoiceUser as local field 0 and its nested UseProp as local field 1,
 * and turns each change into a bit in dirtyFlags. executeBindings takes and clears those bits,
 * reads only the values whose bits are set, and updates each of the three views through its
 * adapter call. setVoiceUser swaps the observed user, marks it changed and schedules a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;

public class UserVoiceItemBinding extends ItemReceptionAdminBinding {

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its binding tag rather than by id.
     */
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = null;
    @j.o0_2
    public final ConstraintLayout layoutRoot;
    @j.o0_2
    public final AppCompatImageView ivStatus;
    // bit set of bound values that changed since the last executeBindings()
    public long dirtyFlags = -1L;

    public UserVoiceItemBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // Four slots: the root at 0, the avatar at 1, the dress-up image at 2 and the status icon
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public UserVoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the user and its prop.
        super(bindingComponent, root, 2, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[2]);
        this.avatar.setTag(null);
        this.ivDressUp.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivStatus = (AppCompatImageView) bindings[3];
        this.ivStatus.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 128 forces a full refresh; it is part of all three masks used in
            // executeBindings.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field, with 0 for the user and 1 for its prop; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return this.onUserFieldChanged((VoiceUser) object, fieldId);
            case 1:
                return this.onUsePropFieldChanged((UseProp) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VoiceUser voiceUser = this.voiceUser;
        String useProp1Avatar1FcallStringvoiceUsegetAvatar = null;
        String avatarVoiceUsePropAvtFString = null;
        boolean javaLangBooleanSpeakingVoiceUsegetIsSpeaking = false;
        int voiceUseProp = 0;
        int voiceUseGetMuteStatus = 0;
        // Bit map: 1 means the user was set or changed as a whole, 2 the prop changed as a whole,
        // 4, 8, 16 and 32 are single user fields, 64 is a single prop field, and 128 is a full
        // refresh; 255 covers all of them.
        if ((dirtyFlags & 255L) != 0L) {
            // Mask 185 = 128+32+16+8+1 holds the bits that affect the status icon; with a null
            // user, the defaults false, 0 and 0 are used.
            if ((dirtyFlags & 185L) != 0L && voiceUser != null) {
                javaLangBooleanSpeakingVoiceUsegetIsSpeaking = voiceUser.isSpeaking();
                voiceUseGetMuteStatus = voiceUser.getMuteStatus();
                voiceUseProp = voiceUser.getBanMaiStatus();
            }

            // Mask 133 = 128+4+1, so among the single user fields only field 3 changes the avatar.
            if ((dirtyFlags & 133L) != 0L && voiceUser != null) {
                useProp1Avatar1FcallStringvoiceUsegetAvatar = voiceUser.getAvatar();
            }

            // Mask 195 = 128+64+2+1. Re-registering here moves observation to whatever UseProp the
            // user now holds, and with no user or no prop the dress-up url stays null.
            if ((dirtyFlags & 195L) != 0L) {
                UseProp useProp = null;
                if (voiceUser != null) {
                    useProp = voiceUser.getUseProp();
                }

                this.updateRegistration(1, useProp);
                if (useProp != null) {
                    avatarVoiceUsePropAvtFString = useProp.getAvtF();
                }
            }
        }

        // Example: user field 47 fires and sets bit 8. Then 8 & 133 = 0 and 8 & 195 = 0 skip the
        // avatar and the dress-up image, while 8 & 185 = 8 refreshes only the status icon.
        if ((dirtyFlags & 133L) != 0L) {
            DataConfigBindAdapter.setImagePath(this.avatar, useProp1Avatar1FcallStringvoiceUsegetAvatar,
                    null, null);
        }

        if ((dirtyFlags & 195L) != 0L) {
            DataConfigBindAdapter.loadImageUrl(this.ivDressUp,avatarVoiceUsePropAvtFString);
        }

        if ((dirtyFlags & 185L) != 0L) {
            // The ban status, mute status and speaking flag together choose the icon.
            DataConfigBindAdapter.setReceptionMuteIcon(this.ivStatus, voiceUseProp, voiceUseGetMuteStatus,
                    javaLangBooleanSpeakingVoiceUsegetIsSpeaking);
        }

    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        // 81 is also the id that setVoiceUser notifies.
        if (81 == variableId) {
            setVoiceUser((VoiceUser) variable);
            return true;
        } else {
            return false;
        }
    }


    private boolean onUserFieldChanged(VoiceUser User, int fieldId) {
        // Field id 0 stands for all properties, so it sets bit 1, which is part of every mask.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 3) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 47) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 7) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 67) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }


    private boolean onUsePropFieldChanged(UseProp UserUseProp, int fieldId) {
        // A prop-wide change sets bit 2 and field 5 sets bit 64; only the dress-up mask 195
        // contains either bit.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 5) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setVoiceUser(@j.q0_2 VoiceUser User) {
        // Moves the field 0 listener to the new user, so that user's later changes arrive at
        // onFieldChange.
        updateRegistration(0, User);
        this.voiceUser = User;
        synchronized (this) {
            // Bit 1 is in all three masks, so a new user refreshes every view.
            dirtyFlags = dirtyFlags | 0b1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
