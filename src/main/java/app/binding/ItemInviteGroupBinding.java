/*
 * Exposes a ShapeButton, a RecyclerView and a text view from the item_invite_group layout, without
 * a bindable model. The static methods bind an existing view or inflate a new one, each plain
 * variant passing DataBindingUtil's default component to a deprecated overload. That overload
 * calls ViewDataBinding with the layout resource and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class ItemInviteGroupBinding extends ViewDataBinding {

  /**
   * ShapeButton comes from the hjq shape library. This class attaches no listener to it, so click
   * handling belongs to the code holding the binding.
   */
  @NonNull
  public final ShapeButton btnJoin;

  /**
   * The RecyclerView gets no adapter or layout manager here; the caller must set both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final AppCompatTextView tvNickName;

  /**
   * After super takes the component, root and local field count, the three views are stored
   * unchanged in declaration order.
   */
  public ItemInviteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnJoin, RecyclerView rvUser, AppCompatTextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.rvUser = rvUser;
    this.tvNickName = tvNickName;
  }

  /**
   * For a view already inflated from item_invite_group. The cast throws ClassCastException on a
   * binding of another type.
   */
  public static ItemInviteGroupBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteGroupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemInviteGroupBinding)ViewDataBinding.bind(component, view, R.layout.item_invite_group);
  }

  @NonNull
  public static ItemInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent applies its layout parameters; attachToRoot true also adds the inflated view
   * to it.
   */
  @NonNull
  public static ItemInviteGroupBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteGroupBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemInviteGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_group, root, attachToRoot, component);
  }

  /**
   * Deprecated; a null parent and attachToRoot false leave the returned view detached.
   */
  @Deprecated
  @NonNull
  public static ItemInviteGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInviteGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_invite_group, null, false, component);
  }
}
