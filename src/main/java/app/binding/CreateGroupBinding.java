/*
 * Keeps a communityName string in step with an input field and shows a live "length/12" counter
 * under it. Edits flow through inputListener, which copies the text into setCommunityName. That
 * setter marks bit 0x1 dirty, notifies id 36 and requests a rebind, after which executeBindings
 * writes both the name and the counter. dirtyFlags is shared under the instance lock by the
 * setter, invalidateAll and executeBindings; executeBindings reads it and clears it in one step.
 * The constructor maps views by slot and ends with invalidateAll, so the first pass also attaches
 * the text watcher.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public class CreateGroupBinding extends CreateCommunityDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps untagged view ids to slots 3 to 6 of the bindings array. mapBindings fills slots 0 to 2
     * from view tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Runs when the input text changes and pushes that text through setCommunityName, so the
     * counter follows each keystroke.
     */
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etInputCommunityName);
            String communityName = CreateGroupBinding.this.communityName;
            CreateGroupBinding binding = CreateGroupBinding.this;
            if (binding != null) {
                binding.setCommunityName(text);
            }
        }
    };

    /**
     * Starts at -1, which has all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView countText;

    static {
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.iv_dismiss, 4);
        viewsWithIds.put(R.id.tv_community_name, 5);
        viewsWithIds.put(R.id.tv_create_group, 6);
    }

    public CreateGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewsWithIds));
    }

    @Override
    public void setCommunityName(@Nullable String str) {
        this.communityName = str;
        synchronized (this) {
            // Bit 0x1 marks communityName as changed. The next pass updates the text and the
            // counter but does not add the watcher again.
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same id, 36, that setVariable routes to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. The mask 3 in executeBindings still matches it, so a full pass
            // refreshes the text and the counter and also installs the watcher.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass sets its bit again and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String communityName = this.communityName;

        long text1LengthLong = 0;
        String text1Length = null;
        // Example: communityName "Team" gives a length of 4 and the counter "4/12". A null name
        // leaves the length at 0 and gives "0/12".
        if ((dirtyFlags & 3) != 0L) {
            if (communityName != null) {
                text1LengthLong =communityName.length();
            }
            text1Length = text1LengthLong+"/12";
        }
        if ((dirtyFlags & 3)!=0L) {
            TextViewBindingAdapter.setText(etInputCommunityName, communityName);
            TextViewBindingAdapter.setText(countText,text1Length);
        }
        // Bit 0x2 is set only by invalidateAll, so the watcher is attached on full passes and not
        // on each name change.
        if ((dirtyFlags & 2L)!=0L) {
            TextViewBindingAdapter.setTextWatcher(etInputCommunityName,null, null, null, inputListener);
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == index) {
            setCommunityName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the root, slot 1 the counter and slot 2 the input. Their tags are cleared after
     * mapping, and invalidateAll schedules the first pass.
     */
    public CreateGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeEditText) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ShapeConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[5]
                , (ShapeButton) bindings[6]
                , (AppCompatTextView) bindings[3]
        );
        this.etInputCommunityName.setTag(null);
        this.countText = (AppCompatTextView) bindings[1];
        this.countText.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
