/*
 * Binds the profile editing screen: the signature and intro edit boxes with their length counters,
 * the avatar with its frame and card images, the VIP badge and header, and a tip about changing
 * the nickname. Five setters, also reachable through setVariable, each store a value, set its
 * dirty bit and request a rebind. executeBindings then takes the bits and updates only the views
 * that depend on them. The UseProp held by userInfo is watched in local field slot 0, so its own
 * change events also set bits, through onFieldChange. Text typed into the two edit boxes flows
 * back through the inverse listeners into setSignature and setIntro.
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

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.UserProfileInfo;
import com.google.android.material.imageview.ShapeableImageView;

public class UserProfileBinding3 extends EditorUserInfoBinding {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final  SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 0x1 means UseProp reported field id 0, 0x2 intro, 0x4 userInfo, 0x8 nickname,
     * 0x10 signature, 0x20 avatar, 0x40 UseProp field 5, and 0x80 a full invalidation. Each mask
     * in executeBindings is an OR of these; for example, 0x82 means intro or full.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public final ToolbarBinding includedTitle;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tvNameCount;
    @NonNull
    public final ShapeableImageView ivCard;

    @NonNull
    public final AppCompatTextView tvSignCount;

    static {
        sViewsWithIds.put(R.id.cl_view, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_id, 15);
        sViewsWithIds.put(R.id.cl_user_info, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_clear, 18);
        sViewsWithIds.put(R.id.tv_personal, 19);
        sViewsWithIds.put(R.id.compose, 20);
    }


    public UserProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots; slots 13 to 20 are found by id through sViewsWithIds, and
        // the rest by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public UserProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the UseProp that executeBindings
        // registers for observation.
        super(bindingComponent, root, 1
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (com.hjq.shape.view.ShapeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (com.hjq.shape.view.ShapeEditText) bindings[7]
            , (com.hjq.shape.view.ShapeEditText) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[17]
            );
        this.etInputName.setTag(null);
        this.etInputProfile.setTag(null);
        this.imageOut.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivHeader.setTag(null);
        this.ivUploadProfileImage.setTag(null);
        this.ivVip.setTag(null);
        // The included toolbar is optional; includedTitle is null when slot 12 is empty.
        Object temp_view = bindings[12];
        this.includedTitle = (temp_view != null) ?
                ToolbarBinding.bind((View) temp_view) : null ;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNameCount = (AppCompatTextView) bindings[11];
        this.tvNameCount.setTag(null);
        this.ivCard = (ShapeableImageView) bindings[6];
        this.ivCard.setTag(null);
        this.tvSignCount = (AppCompatTextView) bindings[9];
        this.tvSignCount.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone matches every mask in executeBindings, so a full rebind refreshes
                // all views and is also the only case that attaches the text watchers.
                mDirtyFlags = 0x80L;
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
            // The ids map as follows: 56 to intro, 82 to userInfo, 57 to nickname, 50 to signature
            // and 3 to avatar. A value of the wrong type throws on the cast, and an unknown id
            // returns false.
            if (56 == variableId) {
                        setIntro((java.lang.String) variable);
            }
            else if (82 == variableId) {
                        setUserInfo((com.game.play.mate.model.UserProfileInfo) variable);
            }
            else if (57 == variableId) {
                        setNickname((java.lang.String) variable);
            }
            else if (50 == variableId) {
                        setSignature((java.lang.String) variable);
            }
            else if (3 == variableId) {
                        setAvatar((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIntro(@Nullable String Intro) {
        this.intro = Intro;
        // Each setter ORs in its own bit, so several changes made before one rebind accumulate and
        // are applied in a single executeBindings pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.game.play.mate.model.UserProfileInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSignature(@Nullable String Signature) {
        this.signature = Signature;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable String Avatar) {
        this.avatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a setter called during the rebind sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String intro = this.intro;
        UserProfileInfo userInfo = this.userInfo;
        java.lang.String nickname = this.nickname;
        java.lang.String signature = this.signature;
        java.lang.String avatar = this.avatar;
        java.lang.String CharSequenceLengthDiv100 = null;
        java.lang.String userInfoProfileColor = null;
        int userInfoIsVip = 0;
        int uploadVisibility = 0;
        int vipVisibility = 0;
        java.lang.String nicknameTip = null;
        java.lang.String userPropAvtF = null;
        java.lang.String userPropCardF = null;
        java.lang.String signLengthDiv10 = null;

        // The counter text is the intro's length over 100: "hello" gives "5/100" and null gives
        // "0/100". It is shown in tvNameCount.
        if ((dirtyFlags & 0x82L) != 0) {
                    // read (intro != null)?(intro.length()):(0) + "/100"
                    CharSequenceLengthDiv100 = ((intro != null) ? (intro.length()) : (0)) + "/100";
        }
        if ((dirtyFlags & 0xcdL) != 0) {
            // userInfo's colour and VIP flag are read on a userInfo change or a nickname change,
            // because the header image needs both of them together with the nickname.
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (userInfo != null) {
                        // read userInfo.profileColor
                        userInfoProfileColor = userInfo.getProfileColor();
                        // read userInfo.isVip()
                        userInfoIsVip = userInfo.isVip();
                    }
                if ((dirtyFlags & 0x84L) != 0) {
                    // isVip is an int, and only 1 counts as VIP. Then the upload button and the
                    // badge are visible and the tip gives a 3-day wait between nickname changes.
                    // Any other value hides the upload button with INVISIBLE, which keeps its
                    // space, removes the badge with GONE, and gives a 60-day wait.
                    boolean vip = userInfoIsVip == 1;
                    if(vip) {
                            dirtyFlags |= 0x2a00L;
                    }
                    else {
                            dirtyFlags |= 0x1500L;
                    }
                    uploadVisibility = vip ? View.VISIBLE : View.INVISIBLE;
                    vipVisibility = vip ? View.VISIBLE : View.GONE;
                    nicknameTip = vip ? "Up会员修改昵称需间隔3天" : "修改昵称需间隔60天";
                }
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                    // read (userInfo != null)?(userInfo.useProp):(null)
                    UseProp userPropUseProp = (userInfo != null) ? (userInfo.getUseProp()) : (null);
                    // Points slot 0 at the current UseProp, or drops the old watch when it is
                    // null, so later changes to a replaced UseProp no longer reach onFieldChange.
                    updateRegistration(0, userPropUseProp);
                    if (userPropUseProp != null) {
                        // read userInfo.useProp.avtF
                        userPropAvtF = userPropUseProp.getAvtF();
                    }
                    // cardF is skipped when only bit 0x40 is set, because the card image is not
                    // rebound in that case either; a field-5 change reloads only the avatar frame.
                    if ((dirtyFlags & 0x85L) != 0 && userPropUseProp != null) {
                        // read userInfo.useProp.cardF
                        userPropCardF = userPropUseProp.getCardF();
                    }
            }
        }
        // Example: a signature of "abc" gives "3/10" for tvSignCount, and null gives "0/10".
        if ((dirtyFlags & 0x90L) != 0) {
                    // read (signature != null)?(signature.length()):(0) + "/10"
                    signLengthDiv10 = ((signature != null) ? (signature.length()) : (0)) + "/10";
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.etInputName, signature);
            TextViewBindingAdapter.setText(this.tvSignCount, signLengthDiv10);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watchers are attached only on a full rebind; each one reads the edited text back
            // into its matching variable.
            TextViewBindingAdapter.setTextWatcher(this.etInputName, null, null, null, this.nicknameStrEtInputNameAndroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etInputProfile, null, null, null, this.nicknameStrEtInputProfileAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.etInputProfile, intro);
            TextViewBindingAdapter.setText(this.tvNameCount, CharSequenceLengthDiv100);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // imageOut reloads for bit 0x1, 0x4, 0x40 or 0x80, with userPropAvtF left null when
            // userInfo or its UseProp is null.
            DataConfigBindAdapter.loadImageUrl(this.imageOut, userPropAvtF);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            DataConfigBindAdapter.setImagePath(this.ivAvatar, avatar, null, null);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            DataConfigBindAdapter.loadVipImage(this.ivHeader, nickname, userInfoIsVip, userInfoProfileColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivUploadProfileImage.setVisibility(uploadVisibility);
            this.ivVip.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvInfo, nicknameTip);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            DataConfigBindAdapter.loadImageUrl(this.ivCard, userPropCardF);
        }
    }

    /**
     * Field id 0 sets 0x1 and field id 5 sets 0x40; any other UseProp field returns false and
     * triggers no rebind.
     */
    public final boolean onChangeUserInfoUseProp(UseProp UserInfoUseProp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoUseProp((com.game.play.mate.model.UseProp) object, fieldId);
        }
        return false;
    }
    /**
     * Typing in etInputName calls setSignature with the new text. The rebind that follows writes
     * the same text back, which TextViewBindingAdapter.setText skips when it matches, so the round
     * trip ends there.
     */
    public InverseBindingListener nicknameStrEtInputNameAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signature
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputName);
            UserProfileBinding3 binding = UserProfileBinding3.this;
            if (binding != null) {
                binding.setSignature(callbackArg_0);
            }
        }
    };
    /**
     * The same round trip happens for etInputProfile and intro, and it also refreshes the count
     * shown in tvNameCount.
     */
    public InverseBindingListener nicknameStrEtInputProfileAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of intro
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etInputProfile);
            UserProfileBinding3 binding = UserProfileBinding3.this;
            if (binding != null) {
                binding.setIntro(callbackArg_0);
            }
        }
    };
}
