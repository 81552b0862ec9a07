/*
 * Binds a user profile header. The avatar, homepage background image, nickname and an ID label
 * come from one UserProfileInfo; the info panel and the list are only mapped. setUserProfile, or
 * setVariable with id 82, stores the profile and sets bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, reads four fields and formats the ID
 * label. It pushes all four values to the views when either bit is set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.UserProfileInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class UserProfileBinding2 extends UserProfileFragmentBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 5);
        // The info panel and the profile list have fixed ids at slots 5 and 6 of the seven-slot
        // array. Slots 0 to 4 hold the root, the background image, the two texts and the avatar.
        sViewsWithIds.put(R.id.rv_user_profile, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * This background image is held here rather than in the superclass. It shows the homepage
     * background.
     */
    @NonNull
    public final AppCompatImageView mboundView1;
    // bit 0: user profile changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public UserProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[4]
                , (ShapeConstraintLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Each data-bound view has its tag cleared, so only the root keeps a tag once setRootTag
        // attaches this binding.
        this.name.setTag(null);
        this.userId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 82 is handled. A value under that id that is not a UserProfileInfo throws
        // ClassCastException at the cast.
        if (82 == variableId) {
            setUserProfile((UserProfileInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfileInfo UserProfile) {
        // Steps run in this order: store the profile, set bit 0x1 under the lock, notify property
        // 82, then schedule a rebind. The rebind later runs executeBindings.
        this.mUserProfile = UserProfile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked block keeps a setter call made during binding from
        // being lost, because its bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserProfileInfo userProfile = mUserProfile;

        String java_lang_StringUserProfileId = null;
        String userProfileAvatar = null;
        // These defaults keep the views valid when no profile is set: every string is null and the
        // id is 0.
        int userProfileId = 0;
        String userProfileNickname = null;
        String userProfileInfoGetHomepageBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (userProfile != null) {
                    // read userProfile.avatar
                    userProfileAvatar = userProfile.getAvatar();
                    // read userProfile.id
                    userProfileId = userProfile.getId();
                    // read userProfile.homepageBackground
                    userProfileInfoGetHomepageBackground = userProfile.getHomepageBackground();
                    // read userProfile.nickname
                    userProfileNickname = userProfile.getNickname();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: id 1234 gives "ID:1234". A missing profile gives "ID:0", because the id
                // defaults to 0 rather than to an empty value.
                java_lang_StringUserProfileId = ("ID:") + (userProfileId);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            DataConfigBindAdapter.setImagePath(this.avatar, userProfileAvatar, null, null);
            // Unlike the avatar call, this one passes a drawable built from a color resource as
            // the third argument. The color is resolved through mboundView1 on every run.
            DataConfigBindAdapter.setImagePath(this.mboundView1, userProfileInfoGetHomepageBackground, Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(mboundView1, R.color.color_0BD58A)), null);
            TextViewBindingAdapter.setText(this.name, userProfileNickname);
            // The ID label always receives text, even with no profile. The nickname text is
            // emptied when the nickname is null.
            TextViewBindingAdapter.setText(this.userId, java_lang_StringUserProfileId);
        }
    }
}
