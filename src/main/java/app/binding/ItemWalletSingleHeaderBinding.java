/*
 * Holds six views of the item_wallet_single_header layout: four image views (ivCoins, ivCoinsStar,
 * ivGoldCoins, ivStarCoins) and two text views (tvCoinsStarValue, tvGoldValue). Static factories
 * either inflate that layout or bind an existing view to this type. No variables or binding pass
 * live here; a concrete subclass maps the views and passes them up. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;
import com.game.play.mate.R;

public abstract class ItemWalletSingleHeaderBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final AppCompatImageView ivCoins;
    @NonNull
    public final AppCompatImageView ivCoinsStar;
    @NonNull
    public final AppCompatImageView ivGoldCoins;
    @NonNull
    public final AppCompatImageView ivStarCoins;
    @NonNull
    public final AppCompatTextView tvCoinsStarValue;
    @NonNull
    public final AppCompatTextView tvGoldValue;


    /**
     * The argument order must match the subclass's call, since each view is assigned by position.
     * _localFieldCount is the subclass's observed-field count.
     */
    public ItemWalletSingleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCoins
        , AppCompatImageView ivCoinsStar
        , AppCompatImageView ivGoldCoins
        , AppCompatImageView ivStarCoins
        , AppCompatTextView tvCoinsStarValue
        , AppCompatTextView tvGoldValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoins = ivCoins;
        this.ivCoinsStar = ivCoinsStar;
        this.ivGoldCoins = ivGoldCoins;
        this.ivStarCoins = ivStarCoins;
        this.tvCoinsStarValue = tvCoinsStarValue;
        this.tvGoldValue = tvGoldValue;
    }

    @NonNull
    public static ItemWalletSingleHeaderBinding inflateHeader(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters come from that component.
        return inflateHeader(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWalletSingleHeaderBinding inflateHeader(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the header is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_single_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWalletSingleHeaderBinding inflateHeader(@NonNull LayoutInflater inflater) {
        return inflateHeader(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWalletSingleHeaderBinding inflateHeader(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false; the caller must add the
        // root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_single_header, null, false, bindingComponent);
    }
    public static ItemWalletSingleHeaderBinding bindHeader(@NonNull View view) {
        // Attaches to a view that was already inflated from item_wallet_single_header.
        return bindHeader(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWalletSingleHeaderBinding bindHeader(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view from item_wallet_single_header, because bind looks up
        // the binding class by that layout id.
        return (ItemWalletSingleHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_wallet_single_header);
    }

}
