/*
 * Binds an ApplyUserInfoEntity into one item of the reception apply layout and exposes two of its
 * views, the avatar and the ivDressUp image. The entity sits in the @Bindable field mApplyUserInfo
 * for the layout's expressions. The two image views are public, so code outside the binding can
 * set their images directly. Instances come from inflate or bind, which delegate to the data
 * binding library for the concrete subclass that implements setApplyUserInfo.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.ApplyUserInfoEntity;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemReceptionApplySeataBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView ivDressUp;

  /**
   * Null until assigned; getApplyUserInfo returns it as is.
   */
  @Bindable
  public ApplyUserInfoEntity mApplyUserInfo;

  /**
   * Both image references are final, set once from the views the library located.
   */
  public ItemReceptionApplySeataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatar, AppCompatImageView ivDressUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivDressUp = ivDressUp;
  }

  /**
   * Implemented by the concrete subclass, which decides how the entity reaches the views.
   */
  public abstract void setApplyUserInfo(@Nullable ApplyUserInfoEntity applyUserInfo);

  @Nullable
  public ApplyUserInfoEntity getApplyUserInfo() {
    return mApplyUserInfo;
  }

  @NonNull
  public static ItemReceptionApplySeataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceptionApplySeataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent and false so the item keeps the parent's layout params and the adapter
    // adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceptionApplySeataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReceptionApplySeataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reception_apply_seata, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceptionApplySeataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReceptionApplySeataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reception_apply_seata, null, false, component);
  }

  public static ItemReceptionApplySeataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceptionApplySeataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceptionApplySeataBinding)bind(component, view, R.layout.item_reception_apply_seata);
  }
}
