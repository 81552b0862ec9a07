/*
 * Abstract data-binding type for the dialog_kick_out_channel layout, giving final access to a
 * cancel button and two text views, one for the title and one for the content. It declares no
 * bindable variables, so callers set text and click handling on these fields directly. Instances
 * come from the inflate overloads or from bind on an existing view; the short overloads add
 * DataBindingUtil's default component, and the component-taking ones pass the layout id to
 * ViewDataBinding.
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
import com.hjq.shape.view.ShapeButton;

public abstract class DialogKickOutChannelBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton cancelButton;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameter names differ from field names: btnCancel becomes cancelButton, tvContent becomes
     * contentText and tvTitle becomes titleText. The two text views share a type, so content must
     * come before title at the call site.
     */
    public DialogKickOutChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btnCancel, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btnCancel;
        this.contentText = tvContent;
        this.titleText = tvTitle;
    }

    @NonNull
    public static DialogKickOutChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false leaves it detached, and root may then
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogKickOutChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogKickOutChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id is a subclass of this
        // type.
        return (DialogKickOutChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kick_out_channel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogKickOutChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the dialog view is created detached and without container
        // layout parameters.
        return (DialogKickOutChannelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_kick_out_channel, null, false, component);
    }

    public static DialogKickOutChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogKickOutChannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should already hold this layout's tree, because the layout id decides which
        // concrete binding wraps it.
        return (DialogKickOutChannelBinding)ViewDataBinding.bind(component, view, R.layout.dialog_kick_out_channel);
    }
}
