/*
 * Abstract data-binding holder for the item_profile_wallet_single layout. It exposes the wallet
 * icons, the coin and gold text views, a recharge ShapeButton and a title, and carries one
 * bindable UserProfileInfo variable. A concrete subclass implements setUserProfile and the
 * rebinding. Callers get instances through the static inflate or bind overloads, which default the
 * component to DataBindingUtil's and delegate to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.UserProfileInfo;
import com.hjq.shape.view.ShapeButton;

public abstract class ItemProfileWalletSingleBinding extends ViewDataBinding {

  /**
   * Backs getUserProfile; as a reference field it starts out null, so the getter may return null.
   */
  @Bindable
  public UserProfileInfo userProfile;

  @NonNull
  public final AppCompatImageView ivDiamondBound;

  @NonNull
  public final AppCompatImageView ivDiamondOrigin;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivGoldOrigin;

  @NonNull
  public final AppCompatTextView tvCoins;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final ShapeButton tvRecharge;

  @NonNull
  public final AppCompatTextView tvWalletTitle;

  /**
   * Receives every view already resolved by the caller and stores each one in the final field of
   * the same name; none is checked for null.
   */
  public ItemProfileWalletSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDiamondBound, AppCompatImageView ivDiamondOrigin,
      AppCompatImageView ivGold, AppCompatImageView ivGoldOrigin, AppCompatTextView tvCoins,
      AppCompatTextView tvGold, ShapeButton tvRecharge, AppCompatTextView tvWalletTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamondBound = ivDiamondBound;
    this.ivDiamondOrigin = ivDiamondOrigin;
    this.ivGold = ivGold;
    this.ivGoldOrigin = ivGoldOrigin;
    this.tvCoins = tvCoins;
    this.tvGold = tvGold;
    this.tvRecharge = tvRecharge;
    this.tvWalletTitle = tvWalletTitle;
  }

  /**
   * Abstract: storing the profile and refreshing the bound views is left to the concrete subclass,
   * and null is accepted.
   */
  public abstract void setUserProfile(@Nullable UserProfileInfo userProfile);

  @Nullable
  public UserProfileInfo getUserProfile() {
    return userProfile;
  }

  @NonNull
  public static ItemProfileWalletSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileWalletSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileWalletSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through to inflateInternal, so with true the inflated layout is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_wallet_single, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileWalletSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent, so the result is not attached and gets no
    // parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_wallet_single, null, false, component);
  }

  public static ItemProfileWalletSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileWalletSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for the view; the view is expected to come
    // from this layout.
    return (ItemProfileWalletSingleBinding)bind(component, view, R.layout.item_profile_wallet_single);
  }
}
