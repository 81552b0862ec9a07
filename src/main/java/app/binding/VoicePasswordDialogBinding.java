/*
 * Declares the view fields of the dialog_voice_password layout and the static factories that
 * create its binding. The inflate overloads differ in whether a parent and an attach flag are
 * given. The undeprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding.inflateInternal with the layout ID. bind wraps a view that was
 * already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.widget.VerificationCodeEditText;
import com.hjq.shape.view.ShapeButton;

public abstract class VoicePasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton cancelButton;

  @NonNull
  public final VerificationCodeEditText codeEditText;

  @NonNull
  public final ShapeButton confirmButton;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it is given; the local field count is passed on to ViewDataBinding.
   */
  public VoicePasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton cancelButton, VerificationCodeEditText codeEditText, ShapeButton confirmButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.codeEditText = codeEditText;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @NonNull
  public static VoicePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoicePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoicePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<VoicePasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_voice_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VoicePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the dialog's root view itself.
    return ViewDataBinding.<VoicePasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_voice_password, null, false, component);
  }

  public static VoicePasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoicePasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_voice_password.
    return (VoicePasswordDialogBinding)bind(component, view, R.layout.dialog_voice_password);
  }
}
