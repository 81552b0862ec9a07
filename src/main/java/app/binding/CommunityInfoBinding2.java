/*
 * Exposes four views of the item_community_info layout: a selection border, a cover image, an
 * unread marker and an at-mention unread counter. It also holds the bindable CommunityListModel
 * they show. Static factories inflate the layout or attach to an existing view through
 * ViewDataBinding and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component. How a community value reaches the four views is left to the
 * subclass through the abstract setCommunity.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityListModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import j.o0_2;
import j.q0_2;

public abstract class CommunityInfoBinding2 extends ViewDataBinding {

  @o0_2
  public final ShapeView communitySelectBorder;

  @o0_2
  public final ShapeableImageView ivCommunityCover;

  @o0_2
  public final ShapeView totalUnread;

  @o0_2
  public final ShapeTextView tvAtUnReadCount;

  /**
   * Readable through getCommunity and writable directly, but only setCommunity is positioned to
   * trigger a rebind.
   */
  @Bindable
  public CommunityListModel community;

  /**
   * The order of the view parameters is the contract with the subclass constructor. Swapping two
   * arguments of the same type, such as the two ShapeViews, compiles but binds the wrong view.
   */
  public CommunityInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView communitySelectBorder, ShapeableImageView ivCommunityCover, ShapeView totalUnread,
      ShapeTextView tvAtUnReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communitySelectBorder = communitySelectBorder;
    this.ivCommunityCover = ivCommunityCover;
    this.totalUnread = totalUnread;
    this.tvAtUnReadCount = tvAtUnReadCount;
  }

  /**
   * Null is allowed, for example when a row is recycled before its data arrives; handling it is
   * the subclass's job.
   */
  public abstract void setCommunity(@q0_2 CommunityListModel community);

  @q0_2
  public CommunityListModel getCommunity() {
    return community;
  }

  @o0_2
  public static CommunityInfoBinding2 inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static CommunityInfoBinding2 inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // The layout is item_community_info even though the class carries a 2 suffix; the cast fails
    // if that layout's binding is some other type.
    return (CommunityInfoBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_info, root, attachToRoot, component);
  }

  @o0_2
  public static CommunityInfoBinding2 inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static CommunityInfoBinding2 inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The root comes back with no parent, so a list adapter calling this gets no layout params
    // from its container.
    return (CommunityInfoBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_community_info, null, false, component);
  }

  public static CommunityInfoBinding2 bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityInfoBinding2 bind(@o0_2 View view, @q0_2 Object component) {
    // Rebinding a view that already has a binding attached is handled by ViewDataBinding.bind,
    // which looks up the existing binding.
    return (CommunityInfoBinding2)ViewDataBinding.bind(component, view, R.layout.item_community_info);
  }
}
