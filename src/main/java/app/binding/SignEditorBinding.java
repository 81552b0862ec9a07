/*
 * Declares the abstract data binding for the sign editor layout. It holds one shape text input and
 * a bindable input name whose setter a subclass must supply. Every inflate and bind overload ends
 * in the data binding library with the editor layout id, falling back to the default binding
 * component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

public abstract class SignEditorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText nameInputView;

  /**
   * getInputName returns this field directly; it changes only through whatever the subclass setter
   * stores.
   */
  @Bindable
  public String mInputName;

  /**
   * The local field count is forwarded unchanged to the base class, which uses it to size its
   * table of observed fields.
   */
  public SignEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText nameInputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInputView = nameInputView;
  }

  public abstract void setInputName(@Nullable String inputName);

  @Nullable
  public String getInputName() {
    return mInputName;
  }

  @NonNull
  public static SignEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return SignEditorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only fills in the default component.
    return SignEditorBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignEditorBinding>inflateInternal(inflater, R.layout.activity_editor_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout params from
    // one.
    return ViewDataBinding.<SignEditorBinding>inflateInternal(inflater, R.layout.activity_editor_sign, null, false, component);
  }

  public static SignEditorBinding bind(@NonNull View view) {
    return SignEditorBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view with the editor layout id; the cast assumes the library returns this
    // layout's binding type.
    return (SignEditorBinding)bind(component, view, R.layout.activity_editor_sign);
  }
}
