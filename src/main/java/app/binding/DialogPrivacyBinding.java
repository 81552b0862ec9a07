/*
 * Holds the view references for the privacy dialog layout and has no bindable variables. Both
 * inflate chains end in inflateInternal with R.layout.dialog_privacy. Both bind overloads end in
 * ViewDataBinding.bind with the same layout. The default binding component is filled in when none
 * is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

import j.o0_2;
import j.q0_2;

public abstract class DialogPrivacyBinding extends ViewDataBinding {

    @o0_2
    public final ShapeButton agreeButton;

    @o0_2
    public final AppCompatTextView contentText;

    @o0_2
    public final AppCompatTextView disableAgreeText;

    @o0_2
    public final AppCompatTextView titleText;

    public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton agreeButton
        , AppCompatTextView contentText
        , AppCompatTextView disableAgreeText
        , AppCompatTextView titleText
    ) {
        // The root and local field count go straight to ViewDataBinding, and each of the four
        // views is stored once in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.contentText = contentText;
        this.disableAgreeText = disableAgreeText;
        this.titleText = titleText;
    }

    @o0_2
    public static DialogPrivacyBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static DialogPrivacyBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 Object component) {
        // A null parent with attach false returns the inflated root detached.
        return inflate(inflater, null, false, component);
    }

    @o0_2
    public static DialogPrivacyBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
                                               boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @o0_2
    public static DialogPrivacyBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup root,
                                               boolean attachToRoot, @q0_2 Object component) {
        // The result is cast to this type, so the binding registered for dialog_privacy must
        // extend it.
        return (DialogPrivacyBinding)inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    public static DialogPrivacyBinding bind(@o0_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyBinding bind(@o0_2 View view, @q0_2 Object component) {
        // Binds a view already inflated from dialog_privacy rather than inflating a new one.
        return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
    }
}
