/*
 * Abstract binding for the layout_password layout, whose single exposed view is a
 * verification-code input held in etCode. The inflate overloads fill in the default component and
 * parent settings before calling inflateInternal, and bind wraps a view already inflated from the
 * same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.widget.VerificationCodeEditText;

public abstract class PasswordLayoutBinding extends ViewDataBinding {
    @j.o0_2
    public final VerificationCodeEditText etCode;

    /**
     * The subclass passes in the code input it found in the inflated layout.
     */
    public PasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VerificationCodeEditText codeEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = codeEditText;
    }

    @j.o0_2
    public static PasswordLayoutBinding inflate(@j.o0_2 LayoutInflater inflater) {
      // No parent and no attaching; the default component is filled in.
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static PasswordLayoutBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot) {
      // The parent supplies layout parameters, and attachToRoot decides whether the view is added
      // to it.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static PasswordLayoutBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
      // Inflates layout_password and returns its binding, typed as this class.
      return ViewDataBinding.<PasswordLayoutBinding>inflateInternal(inflater, R.layout.layout_password, root, attachToRoot, component);
    }

    @Deprecated
    @j.o0_2
    public static PasswordLayoutBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 Object component) {
      return ViewDataBinding.<PasswordLayoutBinding>inflateInternal(inflater, R.layout.layout_password, null, false, component);
    }

    public static PasswordLayoutBinding bind(@j.o0_2 View view) {
      // Wraps an existing view using the default component.
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordLayoutBinding bind(@j.o0_2 View view,
        @j.q0_2 Object component) {
      // The view should be the root of layout_password, because that layout id selects the binding
      // created.
      return (PasswordLayoutBinding)bind(component, view, R.layout.layout_password);
    }
}
