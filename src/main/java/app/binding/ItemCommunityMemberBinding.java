/*
 * Binds the item_community_member layout: two images, a text view and a ShapeView, together with a
 * bindable CommunityMemberModel. The view references are fixed in the constructor, and the model
 * is exposed through a public field, a getter and an abstract setter that a subclass implements.
 * Instances come from the static bind and inflate methods; the plain ones supply DataBindingUtil's
 * default component and forward to deprecated overloads that call ViewDataBinding with the layout
 * resource and cast the result.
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
import com.game.play.mate.model.CommunityMemberModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeView;

public abstract class ItemCommunityMemberBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatImageView ivRightMore;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ShapeView point;

  /**
   * Public, so a direct assignment skips whatever setCommunityMember does in the subclass; the
   * field is null until something is assigned.
   */
  @Bindable
  public CommunityMemberModel communityMember;

  /**
   * The superclass takes the component, root and local field count first; the four views are then
   * stored unchanged. Arguments must follow the declared order, because cover and ivRightMore are
   * different image types but are easy to confuse by position.
   */
  public ItemCommunityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, AppCompatImageView ivRightMore, AppCompatTextView name,
      ShapeView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivRightMore = ivRightMore;
    this.name = name;
    this.point = point;
  }

  /**
   * Returns the field as currently stored, which may be null.
   */
  @Nullable
  public CommunityMemberModel getCommunityMember() {
    return communityMember;
  }

  /**
   * Implemented by a subclass; null is permitted by the annotation.
   */
  public abstract void setCommunityMember(@Nullable CommunityMemberModel communityMember);

  /**
   * For a view already inflated from item_community_member. The cast throws ClassCastException if
   * ViewDataBinding returns another binding type.
   */
  public static ItemCommunityMemberBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityMemberBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommunityMemberBinding)ViewDataBinding.bind(component, view, 
      R.layout.item_community_member);
  }

  @NonNull
  public static ItemCommunityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, its layout parameters are applied; attachToRoot true also adds the view
   * to that root.
   */
  @NonNull
  public static ItemCommunityMemberBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityMemberBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCommunityMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_member, root, attachToRoot, component);
  }

  /**
   * Deprecated; null parent and attachToRoot false, so the item view comes back detached.
   */
  @Deprecated
  @NonNull
  public static ItemCommunityMemberBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCommunityMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_member, null, false, component);
  }
}
