/*
 * Holds the login screen's views: a privacy check box and its container, a guideline, two image
 * views, a MagicIndicator, two text views and a ViewPager2. They are located by id and passed to
 * the parent constructor, and no data variables are bound. The dirty flag only drives
 * hasPendingBindings: invalidateAll sets bit 0 and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginBinding extends FragmentLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine views get fixed indices 1 to 9, and the root takes index 0 from its tag, giving the
        // ten slots requested below.
        sViewsWithIds.put(com.game.play.mate.R.id.magic_indicator, 1);
        sViewsWithIds.put(com.game.play.mate.R.id.view_pager, 2);
        sViewsWithIds.put(com.game.play.mate.R.id.iv_qq_login, 3);
        sViewsWithIds.put(com.game.play.mate.R.id.iv_wx_login, 4);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_other_login, 5);
        sViewsWithIds.put(com.game.play.mate.R.id.guide_line, 6);
        sViewsWithIds.put(com.game.play.mate.R.id.cl_privacy, 7);
        sViewsWithIds.put(com.game.play.mate.R.id.cb_privacy, 8);
        sViewsWithIds.put(com.game.play.mate.R.id.tv_privacy, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter order, and each cast
        // throws ClassCastException if the layout holds a different view type at that index.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root is kept in this class's own field rather than passed up, and its binding tag is
        // then cleared.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets bit 0 so hasPendingBindings reports true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
