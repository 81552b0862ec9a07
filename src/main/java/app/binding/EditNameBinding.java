/*
 * Binds one editable field to the name property in both directions and shows a character counter
 * beside it. setName stores the text, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags, writes the name into the field, recomputes the counter and, on a full
 * invalidate, attaches the inverse listener. Each edit in the field runs back through that
 * listener into setName, so the counter follows typing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

public class EditNameBinding extends EditorCommunityGroupNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only tv_name has no expression and fills slot 4; slots 1 to 3 are tagged bound views and the
     * included toolbar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    @Nullable
    public final ToolbarBinding mIncludedLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x1: name changed, 0x2: text watcher not yet attached
    public long mDirtyFlags = -1L;

    public EditNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 counter, 2 edit field, 3 included toolbar, 4 tv_name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeEditText) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.etInputCommunityGroup.setTag(null);
        Object mRoot1 = bindings[3];
        this.mIncludedLayout = (mRoot1 != null) ? ToolbarBinding.bind((View) mRoot1) : null;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNum.setTag(null);

        setRootTag(root);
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
                // Bit 0x2 alone reaches every branch in executeBindings, since the 0x3 mask also
                // includes it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled; it matches the id setName reports, and any other id returns
        // false.
        if (48 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.mName;
        java.lang.String tvNumAndroidStringNum0 = null;

        long dirtyFlagsOrNum0 = dirtyFlags & 0x3L;
        // A null name counts as length 0, giving "0/15", and "abc" gives "3/15"; the length is
        // counted in UTF-16 chars.
        if (dirtyFlagsOrNum0 != 0) {
            // character counter, e.g. "3/15"
            tvNumAndroidStringNum0 = (name != null ? name.length() : 0) + "/15";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etInputCommunityGroup, name);
            TextViewBindingAdapter.setText(this.tvNum, tvNumAndroidStringNum0);
        }
        // The inverse listener is attached only on a full invalidate, so edits, which set only bit
        // 0x1, never add it twice.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInputCommunityGroup, null, null, null, etNameAttrChanged);
        }
    }
    // two-way binding: pushes the edited text back into name
    public androidx.databinding.InverseBindingListener etNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange()  {
            // Feeds the field's text into setName; the pass it schedules refreshes the counter,
            // while TextViewBindingAdapter.setText leaves the field alone because its text already
            // matches.
            String text = TextViewBindingAdapter.getTextString(etInputCommunityGroup);
            EditNameBinding binding = EditNameBinding.this;
            java.lang.String currentName = binding.mName;
            if (binding != null) {
                binding.setName(text);
            }
        }
    };
}
