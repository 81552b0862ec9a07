/*
 * Binds a search input field's text to a nullable searchText string in both directions.
 * setSearchText stores the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings pushes the text for either bit and installs the text watcher only on 0x2.
 * That watcher feeds user edits back through setSearchText. The four views listed in sViewsWithIds
 * reach the superclass but receive no data here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public class RecommendSearchBinding extends SearchActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps four layout ids to slots 2 to 5; slot 1, the search input, is found by its tag, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_recommend_search, 3);
        sViewsWithIds.put(R.id.rv_recommend_search, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchText
            //         is setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            RecommendSearchBinding binding = RecommendSearchBinding.this;
            // searchText
            java.lang.String searchText = binding.mSearchText;
            if (binding != null) {
                binding.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RecommendSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, which the other constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RecommendSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.hjq.shape.view.ShapeEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used to find the input and the root, then registers this binding on the
        // root.
        this.searchInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 goes to setSearchText, which notifies the same id; any other id returns false. A
        // non-String value throws ClassCastException.
        if (63 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchText(@Nullable java.lang.String Search) {
        this.mSearchText = Search;
        // ORing bit 0x1 keeps a pending 0x2 refresh, so the watcher is still installed when both
        // bits are due.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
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
            // Copying, then zeroing, under the lock means a setSearchText call during the pass
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = this.mSearchText;

        // Example: after construction the flags are 0x2, so the first pass sets the current text,
        // null at first, and installs the watcher. A later setSearchText("ab") leaves only 0x1,
        // which sets "ab" without reinstalling the watcher.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchText);
        }
        // Only a full refresh installs the watcher, and the after-change listener is the only
        // callback supplied.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)searchInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
