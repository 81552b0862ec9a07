/*
 * Declares the abstract data binding for one system conversation row. It holds an avatar, an
 * unread count view and three text views, plus a bindable official message. The setter is named
 * setItem and left to a subclass, while getItem reads the mNewOfficialMsg field. Every inflate and
 * bind overload reaches the library with the row layout id and the default component unless one is
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.game.play.mate.model.NewOfficialMsg;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public abstract class SystemConversationItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final UnreadCountTextView unreadCountView;

  @NonNull
  public final AppCompatTextView atInfoText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Backs getItem; the field name differs from the setItem and getItem names, so search for it by
   * field name.
   */
  @Bindable
  public NewOfficialMsg mNewOfficialMsg;

  /**
   * The count is passed to the base class untouched; the five views are stored as given, with no
   * null checks here.
   */
  public SystemConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, UnreadCountTextView unreadCountView,
      AppCompatTextView atInfoText, AppCompatTextView nameText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.unreadCountView = unreadCountView;
    this.atInfoText = atInfoText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setItem(@Nullable NewOfficialMsg item);

  @Nullable
  public NewOfficialMsg getItem() {
    return mNewOfficialMsg;
  }

  @NonNull
  public static SystemConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return SystemConversationItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with attachToRoot false gives the row layout params sized for that
    // parent without adding it.
    return SystemConversationItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SystemConversationItemBinding>inflateInternal(inflater, R.layout.item_system_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SystemConversationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the row comes back detached, without layout params from a parent.
    return ViewDataBinding.<SystemConversationItemBinding>inflateInternal(inflater, R.layout.item_system_conversation, null, false, component);
  }

  public static SystemConversationItemBinding bind(@NonNull View view) {
    return SystemConversationItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view that was already inflated, using the row layout id, and casts the result to
    // this type.
    return (SystemConversationItemBinding)bind(component, view, R.layout.item_system_conversation);
  }
}
