/*
 * Gives typed access to one image view and two text views of the item_recharge layout through the
 * data binding base class; no bindable variables are declared here. Every static bind and inflate
 * overload reaches a base helper with R.layout.item_recharge. DataBindingUtil's default component
 * is used when the caller passes none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;

public abstract class RechargeItemBinding extends ViewDataBinding {
    @o0_2
    public final AppCompatImageView ivGoldCoins;
    @o0_2
    public final AppCompatTextView tvGoldCoins;
    @o0_2
    public final AppCompatTextView tvGoldCoinsPrice;

    /**
     * Just stores the three views. The local field count is passed through to the base class
     * unchanged.
     */
    public RechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivGoldCoins, AppCompatTextView tvGoldCoins, AppCompatTextView tvGoldCoinsPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoldCoins = ivGoldCoins;
        this.tvGoldCoins = tvGoldCoins;
        this.tvGoldCoinsPrice = tvGoldCoinsPrice;
    }

    public static RechargeItemBinding bind(@o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RechargeItemBinding bind(@o0_2 View view, @q0_2 Object component) {
        // The cast assumes the view came from item_recharge.
        return (RechargeItemBinding)bind(component, view, R.layout.item_recharge);
    }

    @o0_2
    public static RechargeItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @o0_2
    public static RechargeItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static RechargeItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
            boolean attachToRoot, @q0_2 Object component) {
        // All inflate paths converge here. With a non-null root and attachToRoot true, the
        // inflated view is added to root.
        return (RechargeItemBinding)inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
    }

    @Deprecated
    @o0_2
    public static RechargeItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return (RechargeItemBinding)inflateInternal(inflater, R.layout.item_recharge, null, false, component);
    }
}
