/*
 * Binds one VoiceUser to a voice-room seat row: the avatar, card background, sound and voice
 * icons, avatar frame, VIP icon, row background and the shown name. The VoiceUser is observed as
 * local field 1 and its UseProp as local field 0, so property events from either set their own
 * dirty bit, from 0x1 to 0x200, beside 0x400 for a full rebind. executeBindings masks these bits
 * so each view is rewritten only when a value it uses may have changed. Within the same pass it
 * also sets extra bits from 0x800 upward to record which branch of a conditional was taken.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.VoiceUser;

public class VoiceUserItemBinding4 extends CommunityVoiceUserBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 8 is the only view found by ID; slots 0 to 7 come from binding tags.
        sViewsWithIds.put(R.id.iv_user_more_info, 8);

    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarFrame;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipIcon;

    public long dirtyFlags = -1;

    public VoiceUserItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VoiceUserItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the UseProp and slot 1 for the VoiceUser.
        super(bindingComponent, root, 2
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.avatar.setTag(null);
        this.cardView.setTag(null);
        this.ivSound.setTag(null);
        this.ivVoice.setTag(null);
        this.avatarFrame = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.avatarFrame.setTag(null);
        this.vipIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.vipIcon.setTag(null);
        this.rootView.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is the full-rebind bit; every mask in executeBindings includes it, so the
            // first pass writes every view.
            dirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setVoiceUser((VoiceUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceUser(@Nullable VoiceUser VoiceUser) {
        // Registering before storing moves the property listener from the old user to the new one,
        // or removes it for null.
        updateRegistration(1, VoiceUser);
        this.voiceUser = VoiceUser;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUsePropChanged((UseProp) object, fieldId);
            case 1 :
                return onVoiceUserChanged((VoiceUser) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a change to all properties, gives 0x1 and property 5 gives 0x4; both reach only
     * the avatar-frame branch, mask 0x407.
     */
    private boolean onUsePropChanged(UseProp UseProp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVoiceUserChanged(VoiceUser VoiceUser, int fieldId) {
        // Each property ID gets its own bit. fieldId 0, a change to all properties, sets 0x2, the
        // same bit setVoiceUser sets, and every mask contains that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.game.play.mate.model.VoiceUser voiceUser = this.voiceUser;
        java.lang.String voiceUserAvatar = null;
        int voiceUserSoundStatus = 0;
        boolean voiceUserSoundStatus1 = false;
        com.game.play.mate.model.UseProp useProp = null;
        java.lang.String avtF = null;
        int voiceUserMuteStatus = 0;
        boolean voiceUserIsSpeaking = false;
        int voiceUserBanMaiStatus = 0;
        java.lang.String voiceUserAvatarParam = null;
        java.lang.String voiceUserCardName = null;
        boolean isCardNameEmpty = false;
        boolean hasCardName = false;
        int voiceUserVip = 0;
        boolean voiceUserVip1 = false;
        int vipIconVisibility = 0;
        java.lang.String voiceUserNickname = null;
        int soundDisableIcon = 0;
        int soundEnableIcon = 0;
        int soundIcon = 0;
        java.lang.String cardNameValue = null;

        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x482 is a full rebind, a whole-user change or property 3 (bit 0x80); only these
            // reread the avatar.
            if ((dirtyFlags & 0x482L) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.avatar
                        voiceUserAvatar = voiceUser.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.soundStatus
                        voiceUserSoundStatus = voiceUser.getSoundStatus();
                    }


                    // read voiceUser.soundStatus == 1
                    voiceUserSoundStatus1 = (voiceUserSoundStatus) == (1);
                // The branch taken is recorded in the local flags. Status 1 sets 0x1000, which
                // loads the enable icon below; any other status sets 0x800, which loads the
                // disable icon, so only the resource actually used is read.
                if((dirtyFlags & 0x602L) != 0) {
                    if(voiceUserSoundStatus1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x407L) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.useProp
                        useProp = voiceUser.getUseProp();
                    }
                // On every pass that can change the frame, moves the UseProp observer to the prop
                // of the current user, or drops it when the user or the prop is null.
                updateRegistration(0, useProp);


                    if (useProp != null) {
                        // read useProp.avtF
                        avtF = useProp.getAvtF();
                    }
            }
            // 0x43a covers properties 7, 47 and 67 (bits 0x8, 0x10 and 0x20) as well as a
            // whole-user change and a full rebind; the three status values are read together.
            if ((dirtyFlags & 0x43aL) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.muteStatus
                        voiceUserMuteStatus = voiceUser.getMuteStatus();
                        // read voiceUser.isSpeaking
                        voiceUserIsSpeaking = voiceUser.isSpeaking();
                        // read voiceUser.banMaiStatus
                        voiceUserBanMaiStatus = voiceUser.getBanMaiStatus();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.avatarParam
                        voiceUserAvatarParam = voiceUser.getAvatarParam();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.card_name
                        voiceUserCardName = voiceUser.getCard_name();
                    }


                    // read TextUtils.isEmpty(voiceUser.card_name)
                    isCardNameEmpty = TextUtils.isEmpty(voiceUserCardName);
                    // read !TextUtils.isEmpty(voiceUser.card_name)
                    hasCardName = !isCardNameEmpty;
                // An empty card name, null included, sets 0x2000 so the nickname is read further
                // down as the fallback; otherwise 0x4000 is set and the nickname is never read.
                if((dirtyFlags & 0x502L) != 0) {
                    if(hasCardName) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x402L) != 0) {

                    if (voiceUser != null) {
                        // read voiceUser.isVip
                        voiceUserVip = voiceUser.isVip();
                    }


                    // read voiceUser.isVip == 1
                    voiceUserVip1 = (voiceUserVip) == (1);
                // isVip equal to 1 makes the icon VISIBLE; any other value, or a null user, gives
                // GONE.
                if((dirtyFlags & 0x402L) != 0) {
                    if(voiceUserVip1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read voiceUser.isVip == 1 ? View.VISIBLE : View.GONE
                    vipIconVisibility = voiceUserVip1 ? View.VISIBLE : View.GONE;
            }
        }

        // Depends on 0x2000 being set earlier in this same pass, so the nickname is read only when
        // it will be shown. It is reached only through mask 0x502, that is property 51, a
        // whole-user change or a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (voiceUser != null) {
                    // read voiceUser.nickname
                    voiceUserNickname = voiceUser.getNickname();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                soundDisableIcon = R.mipmap.ic_sound_disable;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                soundEnableIcon = R.mipmap.ic_sound_enable;
        }
        // soundIcon is ic_sound_enable when soundStatus is 1, else ic_sound_disable; with a null
        // user the status stays 0, so the disable icon shows.
        if ((dirtyFlags & 0x602L) != 0) {

                // read voiceUser.soundStatus == 1 ? R.mipmap.ic_sound_enable : R.mipmap.ic_sound_disable
                soundIcon = voiceUserSoundStatus1 ? soundEnableIcon : soundDisableIcon;
        }
        // Example: card_name "" and nickname "nick" give hasCardName false, 0x2000 set, and "nick"
        // shown; card_name "VIP" shows "VIP" whatever the nickname is.
        if ((dirtyFlags & 0x502L) != 0) {

                // read !TextUtils.isEmpty(voiceUser.card_name) ? voiceUser.card_name : voiceUser.nickname
                cardNameValue = hasCardName ? voiceUserCardName : voiceUserNickname;
        }
        // batch finished
        if ((dirtyFlags & 0x482L) != 0) {

            // Each write below is guarded by a mask that is the same as, or a subset of, the mask
            // under which its values were read above, so a view is never written with a value that
            // was skipped and left at its default.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, voiceUserAvatar, null, null);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setCardBackground(this.cardView, voiceUserAvatarParam);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setSrc(this.ivSound, soundIcon);
        }
        // 0x41a leaves out 0x20, so property 67 alone refreshes the row background, mask 0x43a,
        // but not the voice icon. The voice icon uses only the ban and mute statuses, and false is
        // passed as its fourth argument.
        if ((dirtyFlags & 0x41aL) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setVoiceIcon(this.ivVoice, voiceUserBanMaiStatus, voiceUserMuteStatus, false);
        }
        if ((dirtyFlags & 0x407L) != 0) {

            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.avatarFrame, avtF);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.vipIcon.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0x43aL) != 0) {

            // The row background takes the speaking flag together with the mute and ban statuses,
            // all read under mask 0x43a.
            com.game.play.mate.DataConfigBindAdapter.setLineBackground(this.rootView, voiceUserIsSpeaking, voiceUserMuteStatus, voiceUserBanMaiStatus);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.tvNickName, cardNameValue);
        }
    }
}
