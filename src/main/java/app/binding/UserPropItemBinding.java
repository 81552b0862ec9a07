/*
 * Binds one user-prop item row to a UserPropEntity. The status label's visibility follows the
 * prop's status, and the icon, name and level icon come from the prop's PropLevel info.
 * setUserProp registers the entity as observable local field 0, stores it and sets bit 1.
 * onPropFieldChange sets bit 1 for field 0 and bit 2 for field 69, and invalidateAll sets bit 4.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.data.db.entity.Level;
import com.game.play.mate.data.db.entity.PropLevel;
import com.game.play.mate.data.db.entity.UserPropEntity;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;

public class UserPropItemBinding extends PackBackItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    /**
     * Bit 1 means a prop was set or field 0 changed, 2 means field 69 changed, and 4 means a full
     * invalidation; the 7 and 5 masks in executeBindings test these bits.
     */
    public long mDirtyFlags;
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final ShapeTextView statusText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView levelIcon;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both the 7 and 5 masks, so a full pass refreshes the visibility and
            // all three image and text views.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 58 is accepted, and its value must be a UserPropEntity or the cast
        // throws.
        if (58 != variableId) {
            return false;
        }
        setUserProp((UserPropEntity) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onPropFieldChange((UserPropEntity) object, fieldId);
    }

    /**
     * Field 0 sets the same bit as replacing the prop, so everything refreshes; field 69 sets bit
     * 2, which reaches only the status visibility.
     */
    public final boolean onPropFieldChange(UserPropEntity Prop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 69) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setUserProp(@Nullable UserPropEntity Prop) {
        // Registering before storing makes later field changes on this entity arrive at
        // onFieldChange as local field 0; a null prop clears the previous registration.
        updateRegistration(0, Prop);
        this.mUserProp = Prop;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UserPropEntity prop = this.mUserProp;
        long statusDirty = dirtyFlags & 7L;
        int statusVisibility = 0;
        String name;
        String img;
        String levelIconUrl;
        if (statusDirty != 0L) {
            // A null prop counts as status 0. Status 0, or no prop, gives INVISIBLE; any other
            // status leaves statusVisibility at 0, which equals View.VISIBLE.
            boolean statusZero = (prop != null ? prop.getStatus() : 0) == 0;
            if (statusDirty != 0L) {
                dirtyFlags |= statusZero ? 16L : 8L;
            }
            // status 0 hides the status label but keeps its space
            if (statusZero) {
                statusVisibility = View.INVISIBLE;
            }
            // Name and images are read only for bits 1 or 4. A change that sets only bit 2 skips
            // them, and they are not applied below either.
            if ((dirtyFlags & 5L) != 0L) {
                PropLevel info;
                if (prop != null) {
                    info = prop.getInfo();
                } else {
                    info = null;
                }
                Level level;
                if (info != null) {
                    name = info.getName();
                    level = info.getLevel();
                    img = info.getImg();
                } else {
                    img = null;
                    name = null;
                    level = null;
                }
                // A missing prop, info or level yields null, and the adapters receive that null as
                // the value to show.
                levelIconUrl = level != null ? level.getLevelIcon() : null;
            } else {
                img = null;
                name = null;
                levelIconUrl = null;
            }
        } else {
            img = null;
            name = null;
            levelIconUrl = null;
        }
        // Any dirty bit reapplies the visibility, so a change to field 69 alone still updates the
        // label.
        if ((7L & dirtyFlags) != 0L) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 5L) != 0L) {
            DataConfigBindAdapter.setImagePath(this.iconImage, img, null, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            DataConfigBindAdapter.setImagePath(this.levelIcon, levelIconUrl, null, null);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only shape_view is found by id, at slot 5; slots 1 to 4 are the bound views whose tags
        // the constructor clears.
        sparseIntArray.put(com.game.play.mate.R.id.shape_view, 5);
    }

    public UserPropItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, four bound views at 1 to 4, and the shape view at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public UserPropItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable local fields: the UserPropEntity
        // registered in setUserProp.
        super(bindingComponent, root, 1, (ShapeView) bindings[5]);
        this.mDirtyFlags = -1;
        ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout = shapeConstraintLayout;
        shapeConstraintLayout.setTag(null);
        ShapeTextView shapeTextView = (ShapeTextView) bindings[1];
        this.statusText = shapeTextView;
        shapeTextView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[2];
        this.iconImage = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.nameText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[4];
        this.levelIcon = appCompatImageView2;
        appCompatImageView2.setTag(null);
        setRootTag(root);
        // Overwrites the -1 with bit 4, so the first pass shows an invisible status label and null
        // texts and images until setUserProp is called.
        invalidateAll();
    }
}
