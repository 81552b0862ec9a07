/*
 * Binds a UserProfileInfo to the profile header: the avatar, a VIP badge, a zoom background built
 * from picture, VIP flag and color, and two images taken from the user's UseProp. The UseProp is
 * watched as observable local field 0 and is re-registered on every pass, so its change events set
 * dirty bits too. The bits are 0x1 for a whole-UseProp change, 0x2 for setUserInfo, 0x4 for
 * UseProp property 5 and 0x8 for a full rebind. executeBindings uses masks of these bits to decide
 * which values to read and which views to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.UseProp;
import com.game.play.mate.model.UserProfileInfo;

public class UserProfileBinding extends UserInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 12 are views found by ID; slots 0 to 5 are reached through binding tags.
        sViewsWithIds.put(R.id.header, 6);

        sViewsWithIds.put(R.id.iv_setting, 7);

        sViewsWithIds.put(R.id.content, 8);

        sViewsWithIds.put(R.id.tv_name, 9);

        sViewsWithIds.put(R.id.tv_user_id, 10);

        sViewsWithIds.put(R.id.tv_editor, 11);

        sViewsWithIds.put(R.id.rv_menu, 12);

    }

    @NonNull
    public final AppCompatImageView zoomImage;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView cardImage;

    public long dirtyFlags = -1;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that updateRegistration(0,
        // ...) uses for the UseProp.
        super(bindingComponent, root, 1
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.game.play.mate.widget.PullZoomView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.hjq.shape.view.ShapeTextView) bindings[11]
                , (androidx.compose.ui.platform.ComposeView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                );
        // avatar and zoomImage are given the tags "content" and "zoom" rather than null, so those
        // tags stay on the views after binding.
        this.avatar.setTag("content");
        this.imageOut.setTag(null);
        this.ivVip.setTag(null);
        this.zoomImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.zoomImage.setTag("zoom");
        this.cardImage = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.cardImage.setTag(null);
        this.pzv.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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
        if (82 == variableId) {
            setUserInfo((UserProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserProfileInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the UseProp, is observed; events for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onUsePropChanged((UseProp) object, fieldId);
        }
        return false;
    }
    private boolean onUsePropChanged(UseProp UseProp, int fieldId) {
        // fieldId 0 is the data binding ID for a change to all properties, so it marks the whole
        // UseProp dirty; property 5 gets its own bit so that it refreshes fewer views.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String profileColor = null;
        boolean profileValue = false;
        java.lang.String imageValue = null;
        com.game.play.mate.model.UserProfileInfo userInfo = this.userInfo;
        java.lang.String profilePic = null;
        java.lang.String avatar = null;
        int userInfoIsVip = 0;
        com.game.play.mate.model.UseProp useProp = null;
        java.lang.String useSTop = null;
        boolean userInfoIsVip1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if (userInfo != null) {
                    // read userInfo.useProp
                    useProp = userInfo.getUseProp();
                }
            // Runs on every pass that has any bit set. It moves the observer to the UseProp held
            // by the current userInfo, or drops it when userInfo or its UseProp is null.
            updateRegistration(0, useProp);


                if (useProp != null) {
                    // read useProp.avtF
                    useSTop = useProp.getAvtF();
                }
            // 0xb leaves out bit 0x4, so a change to UseProp property 5 alone does not reload
            // cardImage.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (useProp != null) {
                        // read useProp.cardF
                        imageValue = useProp.getCardF();
                    }
            }
        }
        // 0xa is setUserInfo or a full rebind; UseProp events alone never reread the user's own
        // fields.
        if ((dirtyFlags & 0xaL) != 0) {



                if (userInfo != null) {
                    // read userInfo.profileColor
                    profileColor = userInfo.getProfileColor();
                    // read userInfo.profilePic
                    profilePic = userInfo.getProfilePic();
                    // read userInfo.avatar
                    avatar = userInfo.getAvatar();
                    // read userInfo.isVip
                    userInfoIsVip = userInfo.isVip();
                }


                // read userInfo.isVip == 1
                userInfoIsVip1 = (userInfoIsVip) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(userInfoIsVip1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read userInfo.isVip == 1
                profileValue = userInfoIsVip1 ? true : false;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.avatar, avatar, null, null);
            // The badge is VISIBLE only when isVip equals 1; any other value, including the
            // default 0 for a null userInfo, gives GONE. loadVipImage receives the raw int rather
            // than the boolean.
            this.ivVip.setVisibility(profileValue ? android.view.View.VISIBLE : android.view.View.GONE);
            com.game.play.mate.DataConfigBindAdapter.loadVipImage(this.zoomImage, profilePic, userInfoIsVip, profileColor);
        }
        // Example: an event for UseProp property 5 sets only 0x4, which matches 0xf but neither
        // 0xa nor 0xb, so only imageOut is reloaded from avtF.
        if ((dirtyFlags & 0xfL) != 0) {

            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.imageOut, useSTop);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.game.play.mate.DataConfigBindAdapter.loadImageUrl(this.cardImage, imageValue);
        }
    }
}
