/*
 * Gives typed, non-null references to the views of the fragment_login layout, among them a privacy
 * CheckBox, two login icons, a MagicIndicator and a ViewPager2. There are no bindable variables,
 * so the binding does no data work and callers use the fields directly. Instances come from the
 * inflate overloads, which pass the default binding component down to inflateInternal with
 * R.layout.fragment_login, or from bind on an already inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivQqLogin;

  @NonNull
  public final AppCompatImageView ivWxLogin;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvOtherLogin;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view reference in its final field after the super call, which Java requires to
   * come first and which registers the root and _localFieldCount with the base class.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, ConstraintLayout clPrivacy, Guideline guideLine,
      AppCompatImageView ivQqLogin, AppCompatImageView ivWxLogin, MagicIndicator magicIndicator,
      AppCompatTextView tvOtherLogin, AppCompatTextView tvPrivacy, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.clPrivacy = clPrivacy;
    this.guideLine = guideLine;
    this.ivQqLogin = ivQqLogin;
    this.ivWxLogin = ivWxLogin;
    this.magicIndicator = magicIndicator;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrivacy = tvPrivacy;
    this.viewPager = viewPager;
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves to ViewDataBinding's bind helper, chosen by argument order; the cast expects the
    // view to come from fragment_login.
    return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets the parent's layout parameters but is
    // left for the caller to add, as when a fragment's onCreateView returns it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and no attaching.
    return (FragmentLoginBinding)inflateInternal(inflater, R.layout.fragment_login, null, false, bindingComponent);
  }
}
