/*
 * Concrete binding for a layout that declares no variables. It places the inflated views into the
 * view fields of VideoRtcChannelBinding and keeps only the dirty-flag bookkeeping that
 * ViewDataBinding needs. The array constructor takes the view array built by mapBindings, hands
 * seventeen views to the superclass and ends with invalidateAll, which requests a rebind.
 * executeBindings has nothing to write into any view and only clears the pending flag, so
 * hasPendingBindings then reports false until invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

public class ChatVoiceBinding extends VideoRtcChannelBinding {

    @j.q0_2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @j.q0_2
    public static final SparseIntArray VIEW_IDS;
    static {
        // The array is assigned to VIEW_IDS before it is filled; both names refer to the same
        // object, so the puts below populate the static field.
        android.util.SparseIntArray views = new android.util.SparseIntArray();
        VIEW_IDS = views;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 holds the root, so
        // the ids use slots 1 to 17, which matches the array size of 18 passed to mapBindings.
        views.put(R.id.chat_title_bar, 1);
        views.put(R.id.mode, 2);
        views.put(R.id.view_line, 3);
        views.put(R.id.rv_voice_video, 4);
        views.put(R.id.tv_empty, 5);
        views.put(R.id.compose_apply_user, 6);
        views.put(R.id.compose_create_group, 7);
        views.put(R.id.cl_bottom, 8);
        views.put(R.id.rv_menu, 9);
        views.put(R.id.btn_voice, 10);
        views.put(R.id.compose, 11);
        views.put(R.id.bottom_chat_container, 12);
        views.put(R.id.view, 13);
        views.put(R.id.tv_title, 14);
        views.put(R.id.container, 15);
        views.put(R.id.iv_dismiss, 16);
        views.put(R.id.card_option_compose, 17);
    }
    // views
    @j.o0_2
    public final ConstraintLayout rootLayout;

    public ChatVoiceBinding(@j.q0_2 androidx.databinding.DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // mapBindings walks the root's view tree and returns an array of 18 slots, filled using
        // VIEW_IDS, for the array constructor to unpack.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }
    public ChatVoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot, not in VIEW_IDS order: slot 12 goes first and slot 1 goes
        // fourth. The order must follow the superclass constructor's parameter list. The 0 means
        // no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows the flags
        // to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value from the field
            // initializer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because bit 0 is the only flag this
                // layout defines.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variable feeds any view, so executing the bindings only consumes the pending
            // flag.
            this.dirtyFlags = 0;
        }
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable) {
        return true;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
