/*
 * Exposes the one text view of the friend conversation manager item layout as tvFriendMenuName.
 * There are no layout variables, so callers set its text directly. inflate builds a new item tree
 * from R.layout.item_friend_conversation_manager and bind wraps an existing one; both rely on the
 * data binding library to return the concrete subclass.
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

import com.game.play.mate.R;

public abstract class ItemFriendConversationManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFriendMenuName;

  /**
   * Stores the text view passed in by the library; the field is final, so it cannot be pointed at
   * another view later.
   */
  public ItemFriendConversationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvFriendMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFriendMenuName = tvFriendMenuName;
  }

  @NonNull
  public static ItemFriendConversationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, pass the parent and false: the parent's layout params are applied, and the
    // RecyclerView adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFriendConversationManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_conversation_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFriendConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFriendConversationManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_conversation_manager, null, false, component);
  }

  public static ItemFriendConversationManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendConversationManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id so the library returns the binding for this layout.
    return (ItemFriendConversationManagerBinding)bind(component, view, R.layout.item_friend_conversation_manager);
  }
}
