/*
 * Abstract binding for the dialog_community_group layout. It exposes the layout's RecyclerView as
 * groupList and provides static inflate and bind entry points. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those
 * call inflateInternal or bind with the fixed layout id and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class CommunityGroupDialogBinding extends androidx.databinding.ViewDataBinding {

    //region Fields
    @j.o0_2
    public final androidx.recyclerview.widget.RecyclerView groupList;
    //endregion

    //region Constructors
    public CommunityGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvGroup) {
        // Subclasses pass in the list view already located in the inflated hierarchy; the base
        // stores the component, the root and the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupList = rvGroup;
    }
    //endregion

    //region Inflate/Bind (no DataBindingComponent) methods

    @j.o0_2
    public static CommunityGroupDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides, as with LayoutInflater, whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static CommunityGroupDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommunityGroupDialogBinding bind(@j.o0_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    //endregion

    //region Inflate/Bind (with DataBindingComponent) methods

    @j.o0_2
    @Deprecated
public static CommunityGroupDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
        // inflateInternal builds the binding registered for this layout id, and the cast expects
        // that binding to extend this class.
        return (CommunityGroupDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_community_group, root, attachToRoot, bindingComponent);
    }

    @j.o0_2
    @Deprecated
public static CommunityGroupDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the view is inflated standalone and not
        // attached anywhere.
        return (CommunityGroupDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_community_group, null, false, bindingComponent);
    }

    @Deprecated
public static CommunityGroupDialogBinding bind(@j.o0_2 View view, @j.q0_2 Object bindingComponent) {
        // Binds an already inflated view against this layout id instead of inflating a new
        // hierarchy.
        return (CommunityGroupDialogBinding)bind(bindingComponent, view, R.layout.dialog_community_group);
    }

    //endregion
}
