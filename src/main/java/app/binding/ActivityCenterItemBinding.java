/*
 * Binds one activity-center list item: the model given to setActivityCenter or setVariable fills a
 * cover image, a title and a status label. Setters and invalidateAll record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the model values to the views. The model is not registered for change
 * callbacks, so edits made inside it show only after the setter is called again.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityCenterItemBinding extends ItemActivityCenterBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so all four slots
     * come from the layout's binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout mRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView mStatus;

    // pending change bits
    public long mDirtyFlags = -1L;

    public ActivityCenterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the cover, 2 the title and 3 the status; the array is
        // passed to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCenterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Clears the tag that the lookup used on each view this class writes to.
        this.cover.setTag(null);
        this.mRoot = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mTitle.setTag(null);
        this.mStatus = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the views even before a model is set,
        // giving empty texts and the non-1 status label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled and other ids return false; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (2 == variableId) {
            setActivityCenter((com.game.play.mate.model.ActivityCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityCenter(@Nullable com.game.play.mate.model.ActivityCenterModel ActivityCenter) {
        this.activityCenter = ActivityCenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the shared bits and clears them in one locked step, so a setter
            // running during this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityCenterTitle = null;
        com.game.play.mate.model.ActivityCenterModel activityCenter = this.activityCenter;
        java.lang.String activityCenterCover = null;
        boolean activityCenterStatus = false;
        int activityCenterStatus1 = 0;
        java.lang.String flag1 = null;

        // Either a new model or a full refresh rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title and cover stay null and the status stays 0.
                if (activityCenter != null) {
                    // read activityCenter.title
                    activityCenterTitle = activityCenter.getTitle();
                    // read activityCenter.cover
                    activityCenterCover = activityCenter.getCover();
                    // read activityCenter.status
                    activityCenterStatus1 = activityCenter.getStatus();
                }


                // read activityCenter.status == 1
                activityCenterStatus = (activityCenterStatus1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                // Status 1 picks the first label; any other value, such as 0, 2 or a null model,
                // picks the second.
                if(activityCenterStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read activityCenter.status == 1 ? "进行中" : "未开启"
                flag1 = ((activityCenterStatus) ? ("进行中") : ("未开启"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover path goes to the app's setImagePath adapter with both trailing arguments
            // null.
            com.game.play.mate.DataConfigBindAdapter.setImagePath(this.cover, activityCenterCover, null, null);
            TextViewBindingAdapter.setText(this.mTitle, activityCenterTitle);
            TextViewBindingAdapter.setText(this.mStatus, flag1);
        }
    }
}
