/*
 * Binds the item_reception_admin layout, holding an avatar image, a second image view and a
 * bindable VoiceUser model. The model is a public field with a getter and an abstract setter that
 * a subclass implements. The static bind and inflate methods create instances; the plain ones
 * supply DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding with the layout resource and cast the result.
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
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemReceptionAdminBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatImageView ivDressUp;

  @Bindable
  public VoiceUser voiceUser;

  /**
   * The component, root and local field count go to ViewDataBinding first; avatar and ivDressUp
   * are then stored unchanged.
   */
  public ItemReceptionAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, AppCompatImageView ivDressUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivDressUp = ivDressUp;
  }

  /**
   * Returns the field as stored, null if nothing has been assigned yet.
   */
  @Nullable
  public VoiceUser getVoiceUser() {
    return voiceUser;
  }

  /**
   * Implemented by a subclass; the annotation allows null.
   */
  public abstract void setVoiceUser(@Nullable VoiceUser voiceUser);

  /**
   * For a view already inflated from item_reception_admin. The cast in bindWithComponent fails
   * with ClassCastException if another binding type is returned.
   */
  public static ItemReceptionAdminBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceptionAdminBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemReceptionAdminBinding)ViewDataBinding.bind(component, view, 
      R.layout.item_reception_admin);
  }

  @NonNull
  public static ItemReceptionAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the view to that root.
   */
  @NonNull
  public static ItemReceptionAdminBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceptionAdminBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemReceptionAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reception_admin, root, attachToRoot, component);
  }

  /**
   * Deprecated; inflates with a null parent and attachToRoot false, the path inflate takes with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ItemReceptionAdminBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReceptionAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reception_admin, null, false, component);
  }
}
