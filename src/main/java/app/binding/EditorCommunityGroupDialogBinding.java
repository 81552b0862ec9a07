/*
 * Gives typed access to the divider view, menu RecyclerView, cancel text and title of the
 * dialog_editor_community_group layout. Its static factories either inflate that layout or wrap an
 * existing view from it. Overloads without a component argument add the default component and
 * chain to the deprecated versions, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. There is no bindable variable, so after creation the
 * caller works directly with the public view fields, for example by giving rvMenu an adapter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class EditorCommunityGroupDialogBinding extends androidx.databinding.ViewDataBinding {

    @j.o0_2
    public final View driver;

    @j.o0_2
    public final RecyclerView rvMenu;

    @j.o0_2
    public final AppCompatTextView tvCancel;

    @j.o0_2
    public final AppCompatTextView tvTitle;

    public EditorCommunityGroupDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View driver,
            RecyclerView rvMenu,
            AppCompatTextView tvCancel,
            AppCompatTextView tvTitle) {
        // Every view field is final and is set only here. The superclass receives the root view
        // and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.driver = driver;
        this.rvMenu = rvMenu;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @j.o0_2
    public static EditorCommunityGroupDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // is detached.
        return inflate(
                inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static EditorCommunityGroupDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup root,
            boolean attachToRoot) {

        // Adds the default component. root may be null only when attachToRoot is false, otherwise
        // nothing can be attached.
        return inflate(
                inflater,
                root,
                attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @j.o0_2
    public static EditorCommunityGroupDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 ViewGroup root,
            boolean attachToRoot,
            @j.q0_2 Object _bindingComponent) {
        // The cast works because the binding produced for dialog_editor_community_group is a
        // subclass of this type.
        return (EditorCommunityGroupDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_editor_community_group,
                root,
                attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @j.o0_2
    public static EditorCommunityGroupDialogBinding inflate(
            @j.o0_2 LayoutInflater inflater,
            @j.q0_2 Object _bindingComponent) {
        // No parent is used, so any layout params set on the layout's root element in XML are not
        // applied to the returned view.
        return (EditorCommunityGroupDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_editor_community_group,
                null,
                false,
                _bindingComponent);
    }

    public static EditorCommunityGroupDialogBinding bind(@j.o0_2 View view) {
        // Fills in the default component and defers to the two-argument bind.
        return bind(
                view,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditorCommunityGroupDialogBinding bind(
            @j.o0_2 View view,
            @j.q0_2 Object _bindingComponent) {
        // The view passed in must have been inflated from dialog_editor_community_group, since
        // this layout id decides which binding is built for it.
        return (EditorCommunityGroupDialogBinding) androidx.databinding.ViewDataBinding.bind(
                _bindingComponent,
                view,
                R.layout.dialog_editor_community_group);
    }
}
