/*
 * Binds a VoiceUser to a list item showing a cover image, a VIP badge and a name that prefers card
 * name over nickname. setVoiceUser registers the user as observed field 0 and sets 0x1.
 * onChangeUser maps property ids 3 and 51 to bits 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits and checks a separate mask per view, so a single
 * property change refreshes only the view that depends on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.game.play.mate.model.VoiceUser;

public class VoiceUserItemBinding extends ChannelVoiceUserBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;

    public VoiceUserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all reached by index since sViewsWithIds is null: root 0, cover 1, name 2
        // and VIP badge 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VoiceUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used as local field 0 for the voice user.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivVip = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivVip.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 81 is handled; any other id returns false.
        if (81 == variableId) {
            setVoiceUser((VoiceUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceUser(@Nullable VoiceUser User) {
        updateRegistration(0, User);
        this.voiceUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((VoiceUser) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means every property may have changed, so it marks 0x1 like a user swap. Ids 3 and 51
     * feed only the avatar path (mask 0xb) and the name path (mask 0xd) respectively.
     */
    public final boolean onChangeUser(VoiceUser User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so changes arriving mid-binding keep their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceUser user = voiceUser;
        java.lang.String interCardName = null;
        java.lang.String interNickname = null;
        int userVip = 0;
        boolean userVipInt1 = false;
        java.lang.String userAvatar = null;
        java.lang.String userCard_name = null;
        boolean userCard_nameEmpty = false;
        int userVipViewVISIBLEViewINVISIBLE = 0;

        // The masks are 0xb = 0x1|0x2|0x8 for the avatar, 0xd = 0x1|0x4|0x8 for the name, and 0x9
        // = 0x1|0x8 for the VIP badge. For example, a lone field-51 change (0x4) passes only 0xd,
        // so just the name is rebound.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                if (user != null) {
                    // read user.avatar
                    userAvatar = user.getAvatar();
                }
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (user != null) {
                    // read user.card_name
                    userCard_name = user.getCard_name();
                }

                // read TextUtils.isEmpty(user.card_name)
                userCard_nameEmpty = android.text.TextUtils.isEmpty(userCard_name);
                // A null or zero-length card name sets 0x80, so the nickname is fetched below;
                // otherwise 0x40 is set and the nickname is not read.
                if(userCard_nameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // The badge is recomputed only on a user swap, a field-id-0 change or invalidateAll;
            // changes reported under ids 3 or 51 never reach it.
            if ((dirtyFlags & 0x9L) != 0) {
                if (user != null) {
                    // read user.vip
                    userVip = user.isVip();
                }

                // read user.vip == 1
                userVipInt1 = userVip == 1;
                if(userVipInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read user.vip == 1 ? View.VISIBLE : View.INVISIBLE
                userVipViewVISIBLEViewINVISIBLE = ((userVipInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (user != null) {
                    // read user.nickname
                    interNickname = user.getNickname();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // read userCard_nameEmpty ? user.nickname : user.card_name
                interCardName = userCard_nameEmpty ? interNickname : userCard_name;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.ivCover, userAvatar,
                    (android.graphics.drawable.Drawable) null,
                    (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivVip.setVisibility(userVipViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, interCardName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
