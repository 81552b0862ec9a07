/*
 * Binds a VoiceUser item: it observes the user and that user's UseProp, then writes the avatar,
 * the card name or nickname, an image from the UseProp and the visibility of several icons into
 * the views. setVoiceUser, invalidateAll and change callbacks from either observed object set bits
 * in mDirtyFlags under the object's lock. executeBindings takes and clears those bits, recomputes
 * only the values whose bit mask matches and writes them to the views, handing image loading and
 * the voice icon to DataConfigBindAdapter. The UseProp is registered from inside executeBindings,
 * so the observed prop follows whichever user is current.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public class VoiceUserItemBinding3 extends VoiceUserItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view ids are mapped, so mapBindings places views in slots only by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 to 0x100 are inputs set by the setter, the change callbacks and invalidateAll;
     * higher bits are only added to the local copy inside executeBindings. The field starts at -1,
     * so every bit counts as pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView vipIcon;

    @NonNull
    public final AppCompatImageView muteIcon;

    @NonNull
    public final ShapeTextView tagView;

    // Sets the dirty bit that belongs to the changed VoiceUser property.
    private boolean onChangeVoiceUser(VoiceUser user, int fieldId) {

        // fieldId 0 means the whole object changed and sets 0x2, the same bit as setVoiceUser;
        // property ids 3, 51, 66, 7 and 47 set 0x8, 0x10, 0x20, 0x40 and 0x80, which the masks in
        // executeBindings turn into specific view updates.
        if (fieldId == 0) {
            synchronized ((this)) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }

        if (fieldId == 3) {
            synchronized ((this)) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }

        if (fieldId == 51) {
            synchronized ((this)) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }

        if (fieldId == 66) {
            synchronized ((this)) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }

        if (fieldId == 7) {
            synchronized ((this)) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }

        if (fieldId == 47) {
            synchronized ((this)) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        // An unknown property id returns false, so no rebind is requested for it.
        return false;
    }

    // Sets the dirty bit that belongs to the changed UseProp property.
    private boolean onChangeUseProp(UseProp useProp, int fieldId) {

        // Both bits fall in mask 0x107, so a change to the prop only reloads the image taken from
        // avtF.
        if (fieldId == 0) {
            synchronized ((this)) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }

        if (fieldId == 5) {
            synchronized ((this)) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public VoiceUserItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 8-slot array from the tagged views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VoiceUserItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 local fields, slot 0 for the UseProp and slot 1 for the VoiceUser, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.ivSound.setTag(null);
        this.ivVoice.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[2];
        this.vipIcon.setTag(null);
        this.muteIcon = (AppCompatImageView) bindings[4];
        this.muteIcon.setTag(null);
        this.tagView = (ShapeTextView) bindings[5];
        this.tagView.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setVoiceUser(@Nullable VoiceUser voiceUser) {
        // Moves the observation in slot 1 to the new user, so that user's later property changes
        // reach onChangeVoiceUser; bit 0x2 is in every mask in executeBindings, so a new user
        // refreshes all views.
        updateRegistration(1, voiceUser);
        this.mVoiceUser = voiceUser;
        synchronized ((this)) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized ((this)) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized ((this)) {
            // 0x100 is part of every mask in executeBindings, so one pass refreshes all views and
            // registers the current UseProp.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the UseProp and 1 for the
        // VoiceUser.
        switch (localFieldId) {
            case 0:
                return onChangeUseProp((UseProp) object, fieldId);
            case 1:
                return onChangeVoiceUser((VoiceUser) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized ((this)) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        VoiceUser user = mVoiceUser;
        int shareScreenStatus = 0;
        String avatarUrl;
        String avtF;
        boolean muteStatusIsZero;
        boolean shareScreenOff;
        boolean sharingScreen;
        String cardName;
        boolean hasCardName;
        int vipVisibility;
        int muteStatus;
        int banMaiStatus;
        int shareTagVisibility;

        // 0x1ff covers every input bit; when none is set, all values keep their defaults and none
        // of the view writes below runs.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            avatarUrl = (dirtyFlags & 0x10aL) != 0L && user != null ? user.getAvatar() : null;

            if ((dirtyFlags & 0x107L) != 0L) {
                // Registering slot 0 on each matching pass keeps the observed prop in step with
                // the current user; a null user or a null prop leaves avtF null.
                UseProp useProp = (user != null) ? user.getUseProp() : null;
                updateRegistration(0, useProp);
                avtF = (useProp != null) ? useProp.getAvtF() : null;
            } else {
                avtF = null;
            }

            if ((dirtyFlags & 0x1c2L) != 0L) {
                if (user != null) {
                    muteStatus = user.getMuteStatus();
                    banMaiStatus = user.getBanMaiStatus();
                } else {
                    muteStatus = 0;
                    banMaiStatus = 0;
                }
                // 0x400 or 0x200 records whether the mute status is 0; 0x200 later makes the share
                // status get read again for the voice icon.
                if ((dirtyFlags & 0x182L) != 0L) {
                    muteStatusIsZero = muteStatus == 0;
                    if (muteStatusIsZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    muteStatusIsZero = false;
                }
            } else {
                muteStatus = 0;
                banMaiStatus = 0;
                muteStatusIsZero = false;
            }

            if ((dirtyFlags & 0x122L) != 0L) {
                if (user != null) {
                    shareScreenStatus = user.getShareScreenStatus();
                }
                // 0x100000 records that the share status is 0, and only then is the sound status
                // read below.
                shareScreenOff = shareScreenStatus == 0;
                if (shareScreenOff) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x102L) != 0L) {
                    sharingScreen = shareScreenStatus == 1;
                    if (sharingScreen) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                    // The tag is shown only for share status 1; otherwise it is INVISIBLE and
                    // keeps its space in the layout.
                    shareTagVisibility = sharingScreen ? View.VISIBLE : View.INVISIBLE;
                } else {
                    shareTagVisibility = 0;
                    sharingScreen = false;
                }
            } else {
                shareScreenStatus = 0;
                shareTagVisibility = 0;
                shareScreenOff = false;
                sharingScreen = false;
            }

            if ((dirtyFlags & 0x112L) != 0L) {
                cardName = (user != null) ? user.getCard_name() : null;
                // TextUtils.isEmpty treats null and a zero-length name alike; in that case 0x2000
                // is set so that the nickname is fetched below.
                boolean cardNameEmpty = TextUtils.isEmpty(cardName);
                hasCardName = !cardNameEmpty;
                if (!cardNameEmpty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            } else {
                cardName = null;
                hasCardName = false;
            }

            if ((dirtyFlags & 0x102L) != 0L) {
                boolean vip = (user != null ? user.isVip() : 0) == 1;
                dirtyFlags |= vip ? 0x40000L : 0x20000L;
                vipVisibility = vip ? View.VISIBLE : View.GONE;
            } else {
                vipVisibility = 0;
            }
        } else {
            avatarUrl = null;
            avtF = null;
            cardName = null;
            shareScreenStatus = 0;
            vipVisibility = 0;
            muteStatus = 0;
            banMaiStatus = 0;
            shareTagVisibility = 0;
            muteStatusIsZero = false;
            shareScreenOff = false;
            sharingScreen = false;
            hasCardName = false;
        }

        // Evaluates to false unless the share status was found to be 0 and the sound status is 0;
        // a null user counts as sound status 0.
        boolean soundStatusIsZero = (dirtyFlags & 0x100000L) != 0L
                && (user != null ? user.getSoundStatus() : 0) == 0;
        String nickname = (dirtyFlags & 0x2000L) != 0L && user != null ? user.getNickname() : null;

        if ((dirtyFlags & 0x200L) != 0L) {
            // Reads the share status here so the voice rule has it even when only the mute bits
            // are dirty; with a null user the default 0 gives false.
            sharingScreen = (user != null ? user.getShareScreenStatus() : shareScreenStatus) == 1;
            if ((dirtyFlags & 0x102L) != 0L) {
                if (sharingScreen) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        // The voice icon is hidden when the mute status is 0 or the user shares the screen.
        int voiceVisibility;
        if ((dirtyFlags & 0x182L) != 0L) {
            // sharingScreen now serves as the hide flag: mute 1 with share 0 gives VISIBLE, and
            // mute 0 gives GONE whatever the share status is.
            if (muteStatusIsZero) {
                sharingScreen = true;
            }
            dirtyFlags |= sharingScreen ? 0x400000L : 0x200000L;
            voiceVisibility = sharingScreen ? View.GONE : View.VISIBLE;
        } else {
            voiceVisibility = 0;
        }

        // The card name wins when it is non-empty; an empty card name falls back to the nickname,
        // which is null if the user is null.
        String displayName = (dirtyFlags & 0x112L) != 0L ? (hasCardName ? cardName : nickname) : null;

        // The sound icon is shown only while the screen is not shared and the sound status is 0.
        int soundVisibility;
        if ((dirtyFlags & 0x122L) != 0L) {
            // A share status other than 0 forces GONE: share 1 gives GONE, while share 0 with
            // sound 0 gives VISIBLE.
            if (!shareScreenOff) {
                soundStatusIsZero = false;
            }
            dirtyFlags |= soundStatusIsZero ? 0x10000L : 0x8000L;
            soundVisibility = soundStatusIsZero ? View.VISIBLE : View.GONE;
        } else {
            soundVisibility = 0;
        }

        // Each write below runs only when the bits of its inputs are dirty, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x10aL) != 0L) {
            com.game.play.mate.DataConfigBindAdapter.setImagePath(avatar, avatarUrl, null, null);
        }
        if ((dirtyFlags & 0x122L) != 0L) {
            ivSound.setVisibility(soundVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            ivVoice.setVisibility(voiceVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0L) {
            // Runs after ivVoice's visibility has been set and passes both statuses to the adapter
            // whenever mask 0x1c2 matches.
            com.game.play.mate.DataConfigBindAdapter.setVoiceIcon(ivVoice, banMaiStatus, muteStatus, true);
        }
        if ((dirtyFlags & 0x107L) != 0L) {
            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.vipIcon, avtF);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            muteIcon.setVisibility(vipVisibility);
            tagView.setVisibility(shareTagVisibility);
        }
        if ((dirtyFlags & 0x112L) != 0L) {
            TextViewBindingAdapter.setText(tvNickName, displayName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 81, the id that setVoiceUser notifies, is accepted; any other id returns false,
        // and a value that is not a VoiceUser fails the cast.
        if (81 == variableId) {
            setVoiceUser((VoiceUser) variable);
            return true;
        }
        return false;
    }
}
