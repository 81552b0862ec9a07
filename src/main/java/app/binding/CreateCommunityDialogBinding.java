/*
 * Abstract data-binding base for the create-community dialog layout, exposing its input field,
 * dismiss icon, root, two labels and create button as final fields, plus one bindable string,
 * communityName. Callers get a concrete instance through inflate or bind. These go to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with dialog_create_community_group, so
 * the data-binding mapper picks the generated subclass registered for that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones that take an explicit component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class CreateCommunityDialogBinding extends ViewDataBinding {

    @j.o0_2
    public final ShapeEditText etInputCommunityName;

    @j.o0_2
    public final AppCompatImageView ivDismiss;

    @j.o0_2
    public final ShapeConstraintLayout rootView;

    @j.o0_2
    public final AppCompatTextView tvCommunityName;

    @j.o0_2
    public final ShapeButton tvCreateGroup;

    @j.o0_2
    public final AppCompatTextView tvTitle;

    /**
     * Backing value for the layout variable: getCommunityName reads it, and writing it goes
     * through the subclass's setCommunityName.
     */
    @androidx.databinding.Bindable
    public String communityName;

    public CreateCommunityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeEditText etInputCommunityName, AppCompatImageView ivDismiss, ShapeConstraintLayout rootView, AppCompatTextView tvCommunityName, ShapeButton tvCreateGroup, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputCommunityName = etInputCommunityName;
        this.ivDismiss = ivDismiss;
        this.rootView = rootView;
        this.tvCommunityName = tvCommunityName;
        this.tvCreateGroup = tvCreateGroup;
        this.tvTitle = tvTitle;
    }

    public abstract void setCommunityName(@j.q0_2 String communityName);

    @j.q0_2
    public String getCommunityName() {
        return communityName;
    }

    @j.o0_2
    public static CreateCommunityDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view only takes layout params from root and is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static CreateCommunityDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static CreateCommunityDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
        // The generic return type is inferred as CreateCommunityDialogBinding, and the runtime
        // type is whatever binding is registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_community_group, root, attachToRoot, component);
    }

    @Deprecated
    @j.o0_2
    public static CreateCommunityDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_community_group, null, false, component);
    }

    public static CreateCommunityDialogBinding bind(@j.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateCommunityDialogBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // The cast assumes the view was inflated from this layout, because ViewDataBinding.bind
        // looks up the binding by the layout id given here.
        return (CreateCommunityDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_create_community_group);
    }
}
