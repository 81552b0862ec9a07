/*
 * Holds the seven views of the delete-conversation dialog layout: three divider views and the
 * option, cancel, delete and title text views. The bind methods attach to a view that is already
 * inflated, and the inflate methods create the layout. The overloads without a component only add
 * the default binding component from DataBindingUtil and forward to the deprecated ones, which
 * cast the result of the lookup for this layout id.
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

public abstract class DialogDelConversationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final AppCompatTextView openOption;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDeleteConversation;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View topDivider;

  /**
   * Parameter names differ from the fields. driver goes to bottomDivider, driver2 to
   * middleDivider, driver3 to topDivider, openOpt to openOption and tvTitle to tvTitle2, so views
   * must be passed in this order.
   */
  public DialogDelConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View driver, View driver2, View driver3, AppCompatTextView openOpt,
      AppCompatTextView tvCancel, AppCompatTextView tvDeleteConversation,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = driver;
    this.middleDivider = driver2;
    this.topDivider = driver3;
    this.openOption = openOpt;
    this.tvCancel = tvCancel;
    this.tvDeleteConversation = tvDeleteConversation;
    this.tvTitle2 = tvTitle;
  }

  public static DialogDelConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDelConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDelConversationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_del_conversation);
  }

  @NonNull
  public static DialogDelConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDelConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDelConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDelConversationBinding)inflateInternal(inflater, R.layout.dialog_del_conversation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDelConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return (DialogDelConversationBinding)inflateInternal(inflater, R.layout.dialog_del_conversation, null, false, component);
  }
}
