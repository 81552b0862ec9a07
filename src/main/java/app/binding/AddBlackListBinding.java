/*
 * Binds a dialog layout's reason input to a reason value in both directions. A bit mask records
 * what changed: setReason marks the value, and invalidateAll marks a full refresh. executeBindings
 * takes and clears the mask, writes the reason into the input, and attaches a text watcher only on
 * a full refresh. Typing reaches inputListener, which calls setReason, so the typed text goes back
 * through the same path on the next rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class AddBlackListBinding extends DialogAddBlackListBinding  {

    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds;

    // 静态布局的 root
    @j.o0_2
    public final ShapeConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;

    public AddBlackListBinding(@j.q0_2 DataBindingComponent bindingComponent,
                               @j.o0_2 View root) {
        // The 6 is the size of the bindings array: the root sits in slot 0, and slots 1 to 5 are
        // cast in the next constructor.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root,
                        6, sIncludes, sViewsWithIds));
    }
    public AddBlackListBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.hjq.shape.view.ShapeButton) bindings[5],
                (com.hjq.shape.view.ShapeEditText) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clearing the tags used to find these views during mapping leaves them free for other
        // use.
        this.etInputAddBlackReason.setTag(null);
        this.rootLayout = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count passed to super is 0), so no field change can
        // arrive here.
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means full refresh; it matches both masks in executeBindings, so the text is
            // set and the watcher is attached.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String reason = this.mReason;
        // Mask 3 covers bit 1 from setReason and bit 2 from a full refresh. For example, after
        // setReason alone the flags are 1, and 1 & 3 = 1, so the text is set while 1 & 2 = 0 skips
        // the watcher.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.etInputAddBlackReason, reason);
        }

        if ((dirtyFlags & 2L) != 0L){
            // Attaching only on a full refresh keeps one watcher on the view; inputListener is
            // called after each text change.
            TextViewBindingAdapter.setTextWatcher(etInputAddBlackReason, null, null, null, inputListener);
        }

    }

    @Override
    public void setReason(@j.q0_2 String Input){
        this.mReason = Input;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // 36 is the same variable id that setVariable accepts.
        notifyPropertyChanged(36);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @j.q0_2  Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (36 == variableId) {
            this.setReason((String)variable);
            return true;
        }
        return false;
    }


    // writes text typed into the input field back to the bound value
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and hands it to setReason, which sets bit 1 and
            // requests a rebind.
            String reason = TextViewBindingAdapter.getTextString(etInputAddBlackReason);
            String oldReason = AddBlackListBinding.this.mReason;
            if (AddBlackListBinding.this != null) {
                AddBlackListBinding.this.setReason(reason);
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title , 2);
        sViewsWithIds.put(R.id.iv_dismiss, 3);
        sViewsWithIds.put(R.id.tv_reason , 4);
        sViewsWithIds.put(R.id.btn_add_black_list, 5);
    }
}
