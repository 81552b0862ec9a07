/*
 * Gives typed access to the item_apply_seat_order layout's five views and holds one bindable
 * ApplyUserInfoEntity as mUserInfo. Callers inflate or bind through the static factories, all of
 * which end in ViewDataBinding.inflateInternal or the base bind with that layout id. They then
 * call setUserInfo, which an implementation defines to store the entity and refresh the views.
 * getUserInfo reads back whatever was last stored, and it is null before any setUserInfo call.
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
import com.game.play.mate.model.ApplyUserInfoEntity;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemApplySeatOrderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView dressUpIcon;

  @NonNull
  public final ShapeTextView indexText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ShapeTextView timeText;

  /**
   * This field holds the entity the layout's expressions read. It is public and starts null, and
   * implementations are expected to assign it inside setUserInfo.
   */
  @Bindable
  public ApplyUserInfoEntity mUserInfo;

  /**
   * The parameters ivDressUp, tvIndex, tvName and tvTime are stored under the field names
   * dressUpIcon, indexText, nameText and timeText, so the mapping is positional. An implementation
   * must pass the views in this order.
   */
  public ItemApplySeatOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView ivDressUp, ShapeTextView tvIndex,
      AppCompatTextView tvName, ShapeTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.dressUpIcon = ivDressUp;
    this.indexText = tvIndex;
    this.nameText = tvName;
    this.timeText = tvTime;
  }

  /**
   * The parameter is nullable, so a null entity is accepted, and the implementation decides how
   * the views show it.
   */
  public abstract void setUserInfo(@Nullable ApplyUserInfoEntity userInfo);

  @Nullable
  public ApplyUserInfoEntity getUserInfo() {
    // This returns the stored reference itself, not a copy.
    return mUserInfo;
  }

  @NonNull
  public static ItemApplySeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplySeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplySeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows this is usually called with the parent and attachToRoot false, since the
    // parent, not this method, adds the row.
    return ViewDataBinding.<ItemApplySeatOrderBinding>inflateInternal(inflater, R.layout.item_apply_seat_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemApplySeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not generated, which matters when the
    // view later sits inside a list.
    return ViewDataBinding.<ItemApplySeatOrderBinding>inflateInternal(inflater, R.layout.item_apply_seat_order, null, false, component);
  }

  public static ItemApplySeatOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplySeatOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_apply_seat_order layout.
    return (ItemApplySeatOrderBinding)bind(component, view, R.layout.item_apply_seat_order);
  }
}
