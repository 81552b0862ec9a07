/*
 * Keeps the community-name edit field and its counter view in two-way sync with the inherited
 * mName variable. A name arrives through setName, either from a caller or from a text edit via
 * nameInverseListener. setName stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags under the object lock and pushes the name and
 * counter text to the views. The constructor maps 14 view slots, passes most of them to the parent
 * constructor, and ends with invalidateAll, so the first pass also attaches the text watcher (bit
 * 0x2).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public class ActivityCreateCommunityBinding extends DialogCreateCommunityBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Maps layout view ids to slots in the array that mapBindings fills. Slots 0 to 2 are not
        // listed here; those are the root, edit field and counter, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_dismiss, 4);
        sViewsWithIds.put(R.id.tv_community_avatar, 5);
        sViewsWithIds.put(R.id.iv_community_cover, 6);
        sViewsWithIds.put(R.id.iv_community_background, 7);
        sViewsWithIds.put(R.id.tv_setting_community_cover, 8);
        sViewsWithIds.put(R.id.tv_community_name, 9);
        sViewsWithIds.put(R.id.cl_privacy, 10);
        sViewsWithIds.put(R.id.cb_privacy, 11);
        sViewsWithIds.put(R.id.tv_privacy, 12);
        sViewsWithIds.put(R.id.btn_create_community, 13);
    }
    // views
    @NonNull
    public final AppCompatTextView characterCount;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameInverseListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityCreateCommunityBinding.this.etInputCommunityName);
            ActivityCreateCommunityBinding binding = ActivityCreateCommunityBinding.this;
            String oldValue = binding.mName;
            if (binding != null) {
                binding.setName(text);
            }
        }
    };


    /**
     * Bit 0x1 means the name changed and bit 0x2 means a full refresh. All bits are set until the
     * constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityCreateCommunityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: ids 3 to 13 from sViewsWithIds plus slots 0 to 2 for the root,
        // edit field and counter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }
    public ActivityCreateCommunityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed fields; none are observed, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[13]
            , (CheckBox) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (ShapeEditText) bindings[2]
            , (ShapeableImageView) bindings[7]
            , (ShapeableImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ShapeConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (ShapeTextView) bindings[8]
            , (AppCompatTextView) bindings[3]);
        this.etInputCommunityName.setTag(null);
        this.characterCount = (AppCompatTextView) bindings[1];
        this.characterCount.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first executeBindings, which fills both views and
        // installs the watcher.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x2 passes both the 0x3 test (text and counter)
            // and the 0x2 test (watcher).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        java.lang.String nameIntegerToStringFor15EmptyString = null;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setName arriving during this pass
        // sets a fresh bit and triggers another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = this.mName;
        // Example: for the name "Chess" the counter reads "5/15"; for a null name it reads "0/15".
        if ((dirtyFlags & 0x3L) != 0) {
            // character counter shown as "length/15"
            nameIntegerToStringFor15EmptyString = (name != null ? name.length() : 0) + "/15";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etInputCommunityName, name);
            TextViewBindingAdapter.setText(this.characterCount, nameIntegerToStringFor15EmptyString);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full refresh (bit 0x2) attaches the watcher, so plain name changes (bit 0x1)
            // do not install it again.
            TextViewBindingAdapter.setTextWatcher(this.etInputCommunityName, null, null, null, this.nameInverseListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is applied, routed to setName; any other id returns false so the caller knows
        // nothing was set. A non-String value throws ClassCastException.
        if (48 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        // ORs in bit 0x1 so other pending bits survive. notifyPropertyChanged(48) tells observers
        // of this binding, and requestRebind schedules executeBindings.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

}
