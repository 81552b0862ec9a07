/*
 * Binds one applicant entry to an avatar image and a dress-up image, and redraws only the image a
 * change touches. Setting the entity, or a change notice from it or from its nested UseProp, sets
 * bits in mDirtyFlags. requestRebind then schedules a pass, and executeBindings reads and clears
 * those bits to choose which image to reload. Replacing the entity registers it in observer slot
 * 0, and each pass that reaches the dress-up branch registers the current UseProp in slot 1, so
 * later changes inside either object come back through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.game.play.mate.model.ApplyUserInfoEntity;
import com.game.play.mate.model.UseProp;
import com.google.android.material.imageview.ShapeableImageView;

public class ApplyUserBinding extends ItemReceptionApplySeataBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 entity replaced or notified with field 0, 0x2 entity field 80 or UseProp field 0,
     * 0x4 entity field 3, 0x8 UseProp field 5, 0x10 full invalidate. It starts at -1, so every bit
     * reads as pending until the constructor's invalidateAll sets it to 16.
     */
    public long mDirtyFlags = -1L;

    public ApplyUserBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // The 3 is the slot count: the root at index 0 and the two image views at indexes 1 and 2,
        // which the second constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludedViews, sViewsWithIds));
    }

    public ApplyUserBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Local field count 2 reserves observer slots 0 (the entity) and 1 (its UseProp), matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.avatar.setTag(null);
        this.ivDressUp.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate after all change listener registered

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which lies in both masks 0x15 and 0x1b, so the next pass reloads
            // both images even when no data bit is set.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the entity and 1 for its
        // UseProp; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeUser((ApplyUserInfoEntity) object, fieldId);
            case 1:
                return onChangeUserProp((UseProp) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the framework a rebind is needed; field ids other than 0, 80 and 3
     * return false and leave the flags alone.
     */
    private boolean onChangeUser(ApplyUserInfoEntity User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserProp(UseProp UserUseProp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives
            // mid-pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.ApplyUserInfoEntity applyUserInfo = this.mApplyUserInfo;
        java.lang.String applyUserInfoAvatar = null;
        java.lang.String applyUserInfoUsePropAvtF = null;
        com.game.play.mate.model.UseProp applyUserInfoUseProp = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers 0x1, 0x4 and 0x10. A field-3 change on the entity gives flags 0x4, which
            // reloads the avatar; 0x4 & 0x1b is 0, so the dress-up image is skipped.
            if (((dirtyFlags & 0x15L) != 0) && (applyUserInfo != null)) {
                // read applyUserInfo.avatar
                applyUserInfoAvatar = applyUserInfo.getAvatar();
            }
            // 0x1b covers 0x1, 0x2, 0x8 and 0x10. A UseProp field-5 change gives flags 0x8, which
            // reaches this branch and skips the avatar branch.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (applyUserInfo != null) {
                    // read applyUserInfo.useProp
                    applyUserInfoUseProp = applyUserInfo.getUseProp();
                }
                // This runs even when the UseProp is null, so slot 1 follows whatever UseProp the
                // entity holds at each pass, including none.
                updateRegistration(1, applyUserInfoUseProp);


                if (applyUserInfoUseProp != null) {
                    // read applyUserInfo.useProp.avtF
                    applyUserInfoUsePropAvtF = applyUserInfoUseProp.getAvtF();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With a null entity the path is null; the ic_empty_mic drawable is still passed as
            // the third argument.
            DataConfigBindAdapter.setImagePath(this.avatar, applyUserInfoAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_empty_mic), null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            DataConfigBindAdapter.loadImageUrl(this.ivDressUp, applyUserInfoUsePropAvtF);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (81 == variableId) {
            setApplyUserInfo((ApplyUserInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyUserInfo(@Nullable ApplyUserInfoEntity User) {
        // Registers slot 0 before storing the field, so notices come from the new entity. Bit 0x1
        // lies in both masks, so both images refresh on the next pass.
        updateRegistration(0, User);
        this.mApplyUserInfo = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

}
