/*
 * Binds one bottom menu item to a BottomBarModel and two boxed positions. It shows the model's
 * name, a text color picked by whether layoutPosition equals currentPosition, and an unread badge
 * that is visible only when totalUnReadCount is above zero. Setters and model callbacks OR bits
 * into mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose inputs changed. The model is observed in local slot
 * 0, so its notifications arrive through onFieldChange and onChangeModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.model.BottomBarModel;

public class BottomBarItemBinding extends ItemMainBottomMenuBinding {

    /**
     * There are no included layouts, so mapBindings resolves views only from layout tags and
     * sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots: the icon takes index 3 and the
        // unread count view takes index 4 of the five-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.game.play.mate.R.id.iv_icon, 3);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_at_un_read_count, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public BottomBarItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BottomBarItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single model that setModel
        // registers in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, which frees the
        // tag for other use.
        this.rootView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.newMessageTotalUnread.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first executeBindings refreshes every view, even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter running at the same time
            // adds its bit to the fresh value and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.play.mate.model.BottomBarModel model = this.model;
        java.lang.Integer layoutPosition = this.layoutPosition;
        java.lang.Integer currentPosition = this.currentPosition;
        java.lang.String modelName = null;
        boolean modelTotalUnReadCount1 = false;
        int modelTotalUnReadCountViewVISIBLEViewINVISIBLE = 0;
        boolean layoutPositionIsCurrentPosition = true;
        int layoutPositionTextColor = 0;

        // 0x19 covers bits 0, 3 and 4: a new model, a totalUnReadCount change or a full
        // invalidate. Example: onChangeModel with fieldId 76 sets only 0x8, which passes here but
        // fails the 0x11 test below, so the name text is left as it was.
        if ((dirtyFlags & 0x19L) != 0) {

                // The name is read only for bits 0 or 4, because a count-only change (bit 3)
                // cannot alter it.
                if ((dirtyFlags & 0x11L) != 0 && model != null) {
                    // read model.name
                    modelName = model.getName();
                }


                // read model.totalUnReadCount > 0
                modelTotalUnReadCount1 = ((model != null ? model.getTotalUnReadCount() : 0L)) > (0L);
            if((dirtyFlags & 0x19L) != 0) {
                if(modelTotalUnReadCount1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.totalUnReadCount > 0 ? View.VISIBLE : View.INVISIBLE
                modelTotalUnReadCountViewVISIBLEViewINVISIBLE = (modelTotalUnReadCount1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // 0x16 covers bits 1, 2 and 4, so only position changes or a full invalidate recompute the
        // color. Example: setCurrentPosition sets 0x4; 0x4 & 0x16 is 0x4, so the color is
        // recomputed, while 0x4 & 0x11 is 0, so the name stays.
        if ((dirtyFlags & 0x16L) != 0) {

                // read layoutPosition == currentPosition (reference comparison of the boxed values)
                layoutPositionIsCurrentPosition = layoutPosition == currentPosition;
            if((dirtyFlags & 0x16L) != 0) {
                if(layoutPositionIsCurrentPosition) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read layoutPosition == currentPosition ? color_333333 : color_666666
                layoutPositionTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, (layoutPositionIsCurrentPosition) ? com.game.play.mate.R.color.color_333333 : com.game.play.mate.R.color.color_666666);
        }
        // Each view update repeats the mask of its own inputs, so a pass caused by one variable
        // never rewrites views fed by another.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView1.setTextColor(layoutPositionTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null model counts as 0, so the badge becomes INVISIBLE and keeps its layout space
            // rather than being GONE. Example: a count of 3 gives VISIBLE.
            this.newMessageTotalUnread.setVisibility(modelTotalUnReadCountViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public void setModel(@Nullable BottomBarModel Model) {
        // Registers the new model in observed slot 0 in place of the previous one, so later
        // notifications from this model reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 45 is the same variable id that setVariable routes to setModel.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLayoutPosition(@Nullable java.lang.Integer LayoutPosition) {
        // Position setters register no observer, so a new position takes effect only when it comes
        // through this setter.
        this.layoutPosition = LayoutPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setCurrentPosition(@Nullable java.lang.Integer CurrentPosition) {
        this.currentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one added while executeBindings runs, means another
            // pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 4 alone selects every branch in
            // executeBindings: each mask there includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is registered, so any other localFieldId is ignored and returns false.
            case 0 :
                return onChangeModel((com.game.play.mate.model.BottomBarModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(com.game.play.mate.model.BottomBarModel model, int fieldId) {
        // fieldId 0 means the whole model reported a change and is treated like a new model (bit
        // 0). fieldId 76 marks only the unread count (bit 3), which refreshes the badge but not
        // the name or color. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller learns this layout has no such
        // variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setModel((com.game.play.mate.model.BottomBarModel) variable);
        }
        else if (40 == variableId) {
            setLayoutPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setCurrentPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag: bit 0 model, bit 1 layoutPosition, bit 2 currentPosition,
    // bit 3 model.totalUnReadCount, bit 4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
