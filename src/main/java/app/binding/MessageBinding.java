/*
 * Exposes the views of the fragment_message layout: the ivAddFriend image, a MagicIndicator, two
 * UnreadCountTextView views and a ViewPager2, with no bound variables. The indicator and the pager
 * are separate fields, and nothing in this class links them. Construction only stores the
 * references. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with fragment_message, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.game.play.mate.R;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MessageBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivAddFriend;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final UnreadCountTextView newFriendTotalUnread;

  /**
   * This is a distinct view from newFriendTotalUnread, although both have the same type, so each
   * count is set on its own.
   */
  @NonNull
  public final UnreadCountTextView newMessageTotalUnread;

  @NonNull
  public final ViewPager2 viewPager;

  public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddFriend, MagicIndicator magicIndicator,
      UnreadCountTextView newFriendTotalUnread, UnreadCountTextView newMessageTotalUnread,
      ViewPager2 viewPager) {
    // The superclass receives the component, root and field count, and the five views are then
    // stored in the order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddFriend = ivAddFriend;
    this.magicIndicator = magicIndicator;
    this.newFriendTotalUnread = newFriendTotalUnread;
    this.newMessageTotalUnread = newMessageTotalUnread;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root, for example for a fragment to hand
    // back as its view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root here means the view must not be added to root again afterwards.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  public static MessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from fragment_message.
    return (MessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }
}
