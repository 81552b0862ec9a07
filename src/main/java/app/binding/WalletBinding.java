/*
 * Abstract binding for the activity_wallet layout, exposing a recharge button, a gold list and a
 * privacy text, with no bindable variables. The static inflate overloads that take no component
 * pass DataBindingUtil's default component to the deprecated overloads. These call
 * ViewDataBinding.inflateInternal with this layout id, while bind calls ViewDataBinding.bind and
 * casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class WalletBinding extends ViewDataBinding {
  @j.o0_2
  public final ShapeButton btnRecharge;

  @j.o0_2
  public final RecyclerView rvGold;

  @j.o0_2
  public final AppCompatTextView tvWalletPrivacy;

  /**
   * The three views are stored one to one by parameter name, and the superclass keeps the
   * component, root and local field count.
   */
  public WalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnRecharge, RecyclerView rvGold, AppCompatTextView tvWalletPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.rvGold = rvGold;
    this.tvWalletPrivacy = tvWalletPrivacy;
  }

  @j.o0_2
  public static WalletBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static WalletBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @j.o0_2
  public static WalletBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot,
      @j.q0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static WalletBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    // A null parent and false attach return the root with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static WalletBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // The cast assumes the view was inflated from activity_wallet.
    return (WalletBinding)ViewDataBinding.bind(component, view, R.layout.activity_wallet);
  }
}
