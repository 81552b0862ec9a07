/*
 * Binds the join-community screen. The text in an edit field is kept in the code variable in both
 * directions, and the confirm button's color and clickability follow whether that code is empty.
 * setCode and the edit-field listener both record a change in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the object lock and applies only the view
 * updates those flags call for. The constructor builds the inverse listener before calling
 * invalidateAll, because the full rebind that call schedules is the pass that attaches the
 * listener to the edit field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.DataConfigBindAdapter;
import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class ActivityJoinCommunityBindingImpl extends ActivityJoinCommunityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @Nullable
    public final ToolbarBinding toolbar;

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Inverse listener for the edit field's text. It is attached only during a pass that carries
     * flag 2.
     */
    public InverseBindingListener mboundView1CodeAndroidTextAttrChanged;
    /**
     * Guarded by this object's lock. setCode ORs in 1, invalidateAll overwrites it with 2, and
     * executeBindings swaps it to zero.
     */
    public long mDirtyFlags;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArr = new SparseIntArray();
        sViewsWithIds = sparseIntArr;
        sparseIntArr.put(R.id.tv_code_id, 4);
        sparseIntArr.put(R.id.tv_recommend_community, 5);
        sparseIntArr.put(R.id.rv_community, 6);
    }

    public ActivityJoinCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests seven slots. The ids in sViewsWithIds fill slots 4 to 6, and the other
        // constructor reads slots 0 to 3 as the root layout, edit field, confirm button and
        // included toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCode(@Nullable String input) {
        this.code = input;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property observers with the same id that setVariable accepts. The views are not
        // touched here; the update waits for executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags inside the lock means any change that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String code = this.code;
        String buttonColor = null;
        boolean clickable = false;
        // Bit 0: code changed, bit 1: full rebind
        long codeDirty = dirtyFlags & 3;
        // Example: code "AB12" has length 4, so hasCode is true, empty is false, the second color
        // string is chosen and the button becomes clickable. A null or "" code gives length 0, so
        // the first color string is chosen and the button is not clickable.
        if (codeDirty != 0) {
            int length;
            if (code != null) {
                length = code.length();
            } else {
                length = 0;
            }
            boolean hasCode = length > 0;
            boolean empty = false;
            if (length == 0) {
                empty = true;
            }
            if (codeDirty != 0) {
                // These extra bits go only into the local copy and record which color branch was
                // taken; mDirtyFlags is not changed.
                dirtyFlags |= empty ? 8 : 4;
            }
            if (empty) {
                buttonColor = "#800BD58A";
            } else {
                buttonColor = "#0BD58A";
            }
            clickable = hasCode;
        }
        // After setCode alone (flags 1) the button and text are updated but the watcher is left as
        // it is. After invalidateAll (flags 2) both blocks run.
        if ((3 & dirtyFlags) != 0) {
            DataConfigBindAdapter.setButtonSolidColor(this.confirmButton, buttonColor);
            this.confirmButton.setClickable(clickable);
            TextViewBindingAdapter.setText(this.inputEdit, code);
        }
        if ((dirtyFlags & 2) != 0) {
            // Only the after-text-changed slot is filled, with the inverse listener, so user edits
            // flow back into code.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.mboundView1CodeAndroidTextAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. A pending flag 1 is dropped, but flag 2 alone is
            // enough to make every block in executeBindings run.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing. For the accepted id, a non-String value
        // fails at the cast with ClassCastException.
        if (36 != variableId) {
            return false;
        }
        setCode((String) variable);
        return true;
    }

    public ActivityJoinCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeButton) bindings[2], (ShapeEditText) bindings[1], (RecyclerView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // Two-way binding: pushes edited text back into the code variable
        this.mboundView1CodeAndroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the field's current text and hands it to setCode. That sets flag 1, so the
                // next pass recomputes the button state from the typed text and writes the same
                // text back to the field.
                String string = TextViewBindingAdapter.getTextString(ActivityJoinCommunityBindingImpl.this.inputEdit);
                ActivityJoinCommunityBindingImpl activityJoinCommunityBindingImpl = ActivityJoinCommunityBindingImpl.this;
                String current = activityJoinCommunityBindingImpl.code;
                if (activityJoinCommunityBindingImpl != null) {
                    activityJoinCommunityBindingImpl.setCode(string);
                }
            }
        };
        // Overwritten by invalidateAll at the end of the constructor, which sets flag 2 and
        // requests the first rebind.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
        this.inputEdit.setTag(null);
        Object toolbarView = bindings[3];
        // The included toolbar slot may hold no view, in which case toolbar stays null.
        this.toolbar = toolbarView != null ? ToolbarBinding.bind((View) toolbarView) : null;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tags on the bound views, then tags the root so the binding can be looked up
        // from it later.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
