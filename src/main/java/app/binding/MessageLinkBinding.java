/*
 * Holds the views of a message link card (a join button, two images, a shape layout and three text
 * views) plus a bindable ShareUrlParsing value for R.layout.item_message_link. Subclasses
 * implement setShareUrlParsing, while getShareUrlParsing returns the stored field as is. The
 * static inflate overloads fill in the default component and call inflateInternal; bind wraps an
 * existing view of the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.ShareUrlParsing;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class MessageLinkBinding extends ViewDataBinding {
  @annotation.NonNull
  public final ShapeButton btnJoinCommunity;

  @annotation.NonNull
  public final ShapeableImageView torroRix;

  @annotation.NonNull
  public final ShapeableImageView cover;

  @annotation.NonNull
  public final ShapeConstraintLayout rootView;

  @annotation.NonNull
  public final AppCompatTextView tvChannelName;

  @annotation.NonNull
  public final AppCompatTextView tvName;

  @annotation.NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read by getShareUrlParsing; assign it through setShareUrlParsing, since writing the public
   * field directly bypasses whatever the subclass does in that setter.
   */
  @Bindable
  public ShareUrlParsing shareUrlParsing;

  /**
   * Stores each view in parameter order; torroRix is the second argument, after the join button
   * and before cover.
   */
  public MessageLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnJoinCommunity, ShapeableImageView torroRix, ShapeableImageView cover,
      ShapeConstraintLayout rootView, AppCompatTextView tvChannelName, AppCompatTextView tvName,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinCommunity = btnJoinCommunity;
    this.torroRix = torroRix;
    this.cover = cover;
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by subclasses; the argument may be null.
   */
  public abstract void setShareUrlParsing(@annotation.Nullable ShareUrlParsing shareUrlParsing);

  /**
   * Returns the stored field without copying; it may be null.
   */
  @annotation.Nullable
  public ShareUrlParsing getShareUrlParsing() {
    return shareUrlParsing;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller places the returned root view.
   */
  @annotation.NonNull
  public static MessageLinkBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static MessageLinkBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_link, null, false, component);
  }

  @annotation.NonNull
  public static MessageLinkBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static MessageLinkBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_link, root, attachToRoot, component);
  }

  /**
   * Binds a view of item_message_link that already exists, using the default component.
   */
  public static MessageLinkBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLinkBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    return (MessageLinkBinding) bind(component, view, R.layout.item_message_link);
  }
}
