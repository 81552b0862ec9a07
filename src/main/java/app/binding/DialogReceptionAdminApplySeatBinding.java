/*
 * Holds the two views of the admin apply-seat dialog layout: a tab indicator and a ViewPager2.
 * bind wraps a view that is already inflated, and inflate creates the layout from
 * dialog_reception_admin_apply_seat. The overloads without a component pass the default one from
 * DataBindingUtil to the deprecated versions, which do the work and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogReceptionAdminApplySeatBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogReceptionAdminApplySeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    // Both views are final and set once here, so a binding always refers to the views of the
    // layout instance it was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public static DialogReceptionAdminApplySeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceptionAdminApplySeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogReceptionAdminApplySeatBinding)ViewDataBinding.bind(component, view, R.layout.dialog_reception_admin_apply_seat);
  }

  @NonNull
  public static DialogReceptionAdminApplySeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less overload with the default component: the created root is not attached
    // to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReceptionAdminApplySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceptionAdminApplySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReceptionAdminApplySeatBinding)inflateInternal(inflater, R.layout.dialog_reception_admin_apply_seat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReceptionAdminApplySeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogReceptionAdminApplySeatBinding)inflateInternal(inflater, R.layout.dialog_reception_admin_apply_seat, null, false, component);
  }
}
