/*
 * Binds the message tab layout: a root constraint layout plus five views located by id, namely an
 * indicator, two unread-count text views, a view pager and an add-friend image. The layout has no
 * variables and no binding expressions. setVariable, onFieldChange and executeBindings therefore
 * have nothing to compute, and the class only locates the views and keeps the dirty-flag
 * bookkeeping the framework expects.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MessageTabBinding extends MessageBinding {
    @j.q0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @j.q0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.game.play.mate.R.id.magic_indicator, 1);
        sViewsWithIds.put(com.game.play.mate.R.id.new_message_total_unread, 2);
        sViewsWithIds.put(com.game.play.mate.R.id.new_friend_total_unread, 3);
        sViewsWithIds.put(com.game.play.mate.R.id.view_pager, 4);
        sViewsWithIds.put(com.game.play.mate.R.id.iv_add_friend, 5);
    }
    @j.o0_2
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public long mDirtyFlags = -1;
    public MessageTabBinding(@j.q0_2 DataBindingComponent bindingComponent, @j.o0_2 View root) {
        // The 6 here must equal the largest slot number plus one. Adding an id to the map without
        // raising it would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot order. For example,
        // slot 5 (iv_add_friend) is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView) bindings[3]
            , (com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // There is nothing to bind, so this only sets bit 0x1 and schedules a pass that will clear
        // it.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @j.q0_2 Object variable)  {
        boolean variableSet = true;
        // No variable is declared, and the method returns true without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
