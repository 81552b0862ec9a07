/*
 * Shows one UserPropEntity in a backpack item view: the avatar, level icon, category, name,
 * description, expiry text and prop image all come from the entity and its info. setUserProp, or
 * setVariable with id 6, registers the entity for change events and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Both then request a rebind, which runs executeBindings. That method
 * snapshots and clears mDirtyFlags and rewrites all seven views when either bit was set. Change
 * events for the entity come back through onFieldChange at slot 0. The views themselves are
 * collected once, by mapBindings in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.data.db.entity.Level;
import com.game.play.mate.data.db.entity.PropLevel;
import com.game.play.mate.data.db.entity.UserPropEntity;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.tencent.qgame.animplayer.AnimView;

public class BackpackItemBinding extends DialogUserBackpackDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_view, 8);
        sViewsWithIds.put(R.id.anim, 9);
        sViewsWithIds.put(R.id.tv_bind_community, 10);
        sViewsWithIds.put(R.id.tv_select_community, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.btn_use_cancel, 13);
    }
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView ivLevelIcon;
    @NonNull
    public final AppCompatTextView tvCategory;

    public BackpackItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size needed for slots 0 through 13.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public BackpackItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only one observable, the user prop at slot 0, is
        // tracked. Each array entry is cast by position, so every cast must match the view type at
        // that slot or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (AnimView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.hjq.shape.view.ShapeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLevelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivLevelIcon.setTag(null);
        this.tvCategory = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvCategory.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.ivPropImage.setTag(null);
        // Stores this binding on the root's tag so a later lookup on the same root view can return
        // it.
        setRootTag(root);
        // invalidate target such that bindings are evaluated with current data and listeners, if necessary
        invalidateAll();
    }
    /**
     * Bit 0x1 means the user prop changed and bit 0x2 means a full invalidate. The field starts at
     * -1, but invalidateAll overwrites it with 0x2 before construction finishes. The methods read
     * and write it only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognized. Any other id changes nothing and returns false, so the
        // caller can tell it was not applied.
        if (6 == variableId) {
            setUserProp((UserPropEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProp(@Nullable UserPropEntity UserProp) {
        // Registers the new entity at local slot 0 so its change events reach onFieldChange. A
        // null entity is accepted and sends executeBindings down its null branch.
        updateRegistration(0, UserProp);
        this.mUserProp = UserProp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // This only schedules the rebind; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackpackFieldChanged((UserPropEntity) object, fieldId);
        }
        return false;
    }
    public final boolean onBackpackFieldChanged(UserPropEntity Backpack, int fieldId) {
        // Only field id 0 marks the prop dirty. Any other field id returns false and triggers no
        // rebind from here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits instead of OR-ing them, which drops a pending 0x1. Nothing
                // is lost, because 0x2 on its own already makes executeBindings rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserPropEntity userProp = mUserProp;
        // The 0x3 mask covers both the prop-changed bit and the invalidate bit, and either one
        // rebinds everything.
        long userPropDirty = dirtyFlags & 0x3L;
        boolean showPropFile = true;
        boolean usePropFile = false;
        java.lang.String userEndAt;
        int userCateId;
        PropLevel info;
        boolean userEndAtNull;
        boolean userCateIdIs1;
        java.lang.String infoName;
        java.lang.String userCateName;
        java.lang.String userSelfAvatar;
        java.lang.String infoDesc;
        java.lang.String levelIcon;

        if (userPropDirty != 0) {
                // With a null prop, cateId falls back to 0 and every string and info value to
                // null.
                if (userProp != null) {
                    // read userProp.getEndAt()
                    userEndAt = userProp.getEndAt();
                    // read userProp.getCateId()
                    userCateId = userProp.getCateId();
                    // read userProp.getCateName()
                    userCateName = userProp.getCateName();
                    // read userProp.getUserSelfAvatar()
                    userSelfAvatar = userProp.getUserSelfAvatar();
                    // read userProp.getInfo()
                    info = userProp.getInfo();
                }
                else {
                    userCateId = 0;
                    info = null;
                    userEndAt = null;
                    userCateName = null;
                    userSelfAvatar = null;
                }

                // read userProp.getEndAt() == null
                userEndAtNull = ((userEndAt) == (null));

                // read userProp.getCateId() == 1
                userCateIdIs1 = ((userCateId) == (1));
            // Bits 0x10 to 0x80 are set only in the local copy and never written back to
            // mDirtyFlags. Bit 0x40, set when cateId is not 1, is what later allows cateId to be
            // compared with 2.
            if(userPropDirty != 0) {
                if(userEndAtNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userCateIdIs1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            Level infoLevel;
            // A null info leaves name, description and level null, and with no level the level
            // icon is null as well.
            if (info != null) {
                // read info.getName()
                infoName = info.getName();
                // read info.getDesc()
                infoDesc = info.getDesc();
                // read info.getLevel()
                infoLevel = info.getLevel();
            }
            else {
                infoName = null;
                infoDesc = null;
                infoLevel = null;
            }

            if (infoLevel != null) {
                // read info.getLevel().getLevelIcon()
                levelIcon = infoLevel.getLevelIcon();
            }
            else {
                levelIcon = null;
            }
        }
        else {
            userCateId = 0;
            userEndAtNull = false;
            userCateIdIs1 = false;
            info = null;
            userCateName = null;
            userSelfAvatar = null;
            infoDesc = null;
            levelIcon = null;
            infoName = null;
            userEndAt = null;
        }
        long userPropDirtyAfter = dirtyFlags & 0x3L;
        // a missing end date is shown as permanent
        java.lang.String endAtText = userPropDirtyAfter != 0 ? "\u5230\u671f\u65e5\u671f\uff1a" + (userEndAtNull ? "\u6c38\u4e45" : userEndAt) : null;
        // cateId == 2 is only read when cateId != 1
        boolean userCateIdIs2 = (dirtyFlags & 0x40L) != 0 && userCateId == 2;
        // Worked cases: cateId 1 keeps showPropFile true. cateId 2 sets 0x40, so userCateIdIs2
        // makes it true. cateId 3, or the 0 that a null prop gives, makes it false, and bit 0x4
        // then selects the image URL.
        if (userPropDirtyAfter != 0) {
            // categories 1 and 2 show the prop file, others the image
            if (!userCateIdIs1) {
                showPropFile = userCateIdIs2;
            }
            if (userPropDirtyAfter != 0) {
                if (showPropFile) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            usePropFile = showPropFile;
        }
        // read info.getPropFile()
        java.lang.String propImage = (dirtyFlags & 0x8L) != 0 && info != null ? info.getPropFile() : null;
        // read info.getImg()
        java.lang.String infoImg = (dirtyFlags & 0x4L) != 0 && info != null ? info.getImg() : null;
        // When the prop file was not chosen, the value from info.getImg() takes its place, so
        // ivPropImage receives exactly one of the two. Both are null when info is null.
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            if (!usePropFile) {
                propImage = infoImg;
            }
        }
        else {
            propImage = null;
        }
        if (bindDirty != 0) {
            // All seven views are written together, and only in a dirty pass. With a null prop
            // every value passed is null except the time text, which is the fixed prefix followed
            // by the no-end-date text.
            DataConfigBindAdapter.setImagePath(avatarView, userSelfAvatar, null, null);
            DataConfigBindAdapter.setImagePath(ivLevelIcon, levelIcon, null, null);
            TextViewBindingAdapter.setText(tvCategory, userCateName);
            TextViewBindingAdapter.setText(tvDesc, infoDesc);
            TextViewBindingAdapter.setText(tvName, infoName);
            TextViewBindingAdapter.setText(tvTime, endAtText);
            DataConfigBindAdapter.loadImageUrl(ivPropImage, propImage);
        }
    }

}
