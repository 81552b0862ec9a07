/*
 * Abstract typed access to the item_topic_channel layout: six views plus a bindable
 * TopicChannelModel whose setter a subclass supplies, and static factories that inflate or bind
 * the layout. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.TopicChannelModel;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemTopicChannelBinding extends ViewDataBinding {

  public final @j.o0_2 AppCompatImageView ivChannelType;
  public final @j.o0_2 AppCompatTextView tvNumber;
  public final @j.o0_2 ShapeConstraintLayout rootLayout;
  public final @j.o0_2 RecyclerView rvUser;
  public final @j.o0_2 ShapeTextView topicUnread;
  public final @j.o0_2 AppCompatTextView tvChannelName;
  /**
   * Read back by getTopicChannel; this class never assigns it, so the value depends on the
   * subclass's setTopicChannel.
   */
  @Bindable
  public TopicChannelModel topicChannel;

  /**
   * The parameter names differ from the fields (number goes to tvNumber, rootView to rootLayout);
   * callers must keep this argument order.
   */
  public ItemTopicChannelBinding(Object _bindingComponent , View _root , int _localFieldCount
    , AppCompatImageView ivChannelType
    , AppCompatTextView number
    , ShapeConstraintLayout rootView
    , RecyclerView rvUser
    , ShapeTextView topicUnread
    , AppCompatTextView tvChannelName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelType = ivChannelType;
    this.tvNumber = number;
    this.rootLayout = rootView;
    this.rvUser = rvUser;
    this.topicUnread = topicUnread;
    this.tvChannelName = tvChannelName;
  }
  /**
   * Left abstract, so how the model reaches the views is decided by the subclass.
   */
  public abstract void setTopicChannel(@j.q0_2 TopicChannelModel TopicChannel);
  public @j.q0_2 TopicChannelModel getTopicChannel() {
    // Returns the field as is, which is null until something assigns it.
    return topicChannel;
  }
  @j.o0_2
  public static ItemTopicChannelBinding inflate(@j.o0_2 LayoutInflater inflater) {
     // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variant.
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static ItemTopicChannelBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
    // No parent and no attach, so the caller adds the returned root view to a container.
    return (ItemTopicChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_channel, null, false, component);
  }
  @j.o0_2
  public static ItemTopicChannelBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static ItemTopicChannelBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // root and attachToRoot are passed through unchanged to the inflater.
    return (ItemTopicChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_channel, root, attachToRoot, component);
  }
  public static ItemTopicChannelBinding bind(@j.o0_2 View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemTopicChannelBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // Binds a view already inflated from item_topic_channel instead of inflating a new one.
    return (ItemTopicChannelBinding) ViewDataBinding.bind(component, view, R.layout.item_topic_channel);
  }
}
