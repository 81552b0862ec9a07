/*
 * Abstract binding for the item_conversation row. It holds the avatar, unread icon, at-info, name
 * and time views, plus the ConversationInfo variable that the layout binds. Instances come from
 * the static inflate and bind helpers, which all end in inflateInternal or bind with
 * R.layout.item_conversation. The concrete binding returned for that layout implements
 * setConversationInfo, and getConversationInfo reads the backing field directly.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public abstract class ConversationItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public ConversationInfo mConversationInfo;

  @j.o0_2
  public final ShapeableImageView avatar;
  @j.o0_2
  public final ShapeableImageView unreadIcon;
  @j.o0_2
  public final AppCompatTextView atInfoText;
  @j.o0_2
  public final AppCompatTextView nameText;
  @j.o0_2
  public final AppCompatTextView timeText;

  /**
   * Stores each view that the subclass pulled from the inflated row. The parameter names follow
   * the layout ids, while the fields use shorter names. The order is positional: the three
   * AppCompatTextView arguments are at-info, name, then time.
   */
  public ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivConversationAvatar, ShapeableImageView ivConversationUnRead,
      AppCompatTextView tvConversationAtInfText, AppCompatTextView tvConversationName,
      AppCompatTextView tvConversationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivConversationAvatar;
    this.unreadIcon = ivConversationUnRead;
    this.atInfoText = tvConversationAtInfText;
    this.nameText = tvConversationName;
    this.timeText = tvConversationTime;
  }

  @Deprecated
  @j.o0_2
  public static ConversationItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // attachToRoot true adds the row to root immediately. A RecyclerView adapter normally passes
    // false here and lets the list attach the row.
    return (ConversationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static ConversationItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return (ConversationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_conversation, null, false, component);
  }

  @Deprecated
  public static ConversationItemBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    return (ConversationItemBinding)ViewDataBinding.bind(component, view, R.layout.item_conversation);
  }

  @j.o0_2
  public static ConversationItemBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static ConversationItemBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConversationItemBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared abstract, so the concrete binding decides how a new value, null included, reaches the
   * views.
   */
  public abstract void setConversationInfo(@j.q0_2 ConversationInfo ConversationInfo);

  /**
   * Returns mConversationInfo as it currently stands, or null if nothing has been assigned.
   */
  public @j.q0_2 ConversationInfo getConversationInfo() {
    return mConversationInfo;
  }
}
