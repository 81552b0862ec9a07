/*
 * Binds a VoiceUser to a list item: a preview image from the share-screen picture, a VIP icon, and
 * a name that prefers card name over nickname. setVoiceUser registers the user as observed field 0
 * and sets bit 0x1. onChangeUser turns property changes into bit 0x1 or 0x2. executeBindings takes
 * and clears the bits, derives branch bits, and updates only the views whose mask they hit.
 * invalidateAll sets 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.VoiceUser;

public class ScreenShareItemBinding extends CommunityShareScreenBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_shape_screen is looked up by id, at index 4; the constructor reads the root,
        // avatar, name and share icon from indexes 0 to 3.
        sViewsWithIds.put(R.id.tv_shape_screen, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShareIcon;

    public ScreenShareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScreenShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot for the voice user. The view at index 4 goes to the
        // superclass but, unlike the other views, its tag is not cleared.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.ivShareIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivShareIcon.setTag(null);
        this.rootView.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    private boolean onChangeUser(VoiceUser User, int fieldId) {
        // Id 0 marks the same bit as a new user, refreshing everything. Id 51 marks 0x2, which
        // only the 0x7 name path reads, so the preview image and VIP icon are not refreshed for
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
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
            // Taken and cleared under the lock, so a change during binding leaves its bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceUser user = voiceUser;
        java.lang.String interCardName = null;
        java.lang.String interNickname = null;
        java.lang.String userShare_screen_pic = null;
        int userVip = 0;
        boolean userVipInt1 = false;
        java.lang.String userCard_name = null;
        boolean userCard_nameEmpty = false;
        boolean interCardNameJavaLangStringEmpty = false;
        int userVipViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (user != null) {
                    // read user.card_name
                    userCard_name = user.getCard_name();
                }

                // read TextUtils.isEmpty(user.card_name)
                userCard_nameEmpty = android.text.TextUtils.isEmpty(userCard_name);

                // read !TextUtils.isEmpty(user.card_name)
                interCardNameJavaLangStringEmpty = !userCard_nameEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(interCardNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {

                    if (user != null) {
                        // read user.share_screen_pic
                        userShare_screen_pic = user.getShareScreenPic();
                        // read user.vip
                        userVip = user.isVip();
                    }

                    // read user.vip == 1
                    userVipInt1 = userVip == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(userVipInt1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read user.vip == 1 ? View.VISIBLE : View.GONE
                    userVipViewVISIBLEViewGONE = ((userVipInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (user != null) {
                    // read user.nickname
                    interNickname = user.getNickname();
                }
        }

        // Example: a null card name with a nickname present gives the nickname, while a non-empty
        // card name wins regardless of the nickname.
        if ((dirtyFlags & 0x7L) != 0) {

                // read interCardNameJavaLangStringEmpty ? user.card_name : user.nickname
                interCardName = interCardNameJavaLangStringEmpty ? userCard_name : interNickname;
        }
        // Trace: a field-51 change alone gives dirtyFlags 0x2. Since 0x2 & 0x5 is 0, this block is
        // skipped, while 0x2 & 0x7 is nonzero, so the name below is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.ivAvatar, userShare_screen_pic,
                    (android.graphics.drawable.Drawable) null,
                    (java.lang.Integer) null);
            this.ivShareIcon.setVisibility(userVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, interCardName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
