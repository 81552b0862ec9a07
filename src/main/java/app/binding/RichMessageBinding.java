/*
 * Holds the two views of the rich message item layout, a RecyclerView of links and a text view,
 * and gives static inflate and bind entry points for R.layout.item_rich_message_layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call inflateInternal or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class RichMessageBinding extends ViewDataBinding {
  @annotation.NonNull
  public final RecyclerView rvLink;

  @annotation.NonNull
  public final AppCompatTextView tvRichMessage;

  /**
   * Both views are stored as given; _localFieldCount goes to ViewDataBinding, which sizes its
   * observer slots from it.
   */
  public RichMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLink, AppCompatTextView tvRichMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLink = rvLink;
    this.tvRichMessage = tvRichMessage;
  }

  /**
   * No parent and attachToRoot false: the caller adds the returned root view itself.
   */
  @annotation.NonNull
  public static RichMessageBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static RichMessageBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_message_layout, null, false, component);
  }

  /**
   * root only lends layout parameters unless attachToRoot is true, in which case the view is added
   * to it.
   */
  @annotation.NonNull
  public static RichMessageBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static RichMessageBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rich_message_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view of item_rich_message_layout that already exists, using the default component.
   */
  public static RichMessageBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichMessageBinding bind(@annotation.NonNull View view, @annotation.Nullable Object component) {
    return (RichMessageBinding) bind(component, view, R.layout.item_rich_message_layout);
  }
}
