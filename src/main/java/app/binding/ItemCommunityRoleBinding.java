/*
 * Typed holder for a list item layout whose one bound view is the name text. The static overloads
 * either inflate R.layout.item_community_role or bind an existing view of that layout. Both go
 * through ViewDataBinding, with DataBindingUtil's default component unless one is supplied.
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

public abstract class ItemCommunityRoleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * tvName is stored as passed, and localFieldCount goes straight to ViewDataBinding.
     */
    public ItemCommunityRoleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }

    public static ItemCommunityRoleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the item root gets that parent's layout params without
     * being added to it.
     */
    @NonNull
    public static ItemCommunityRoleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityRoleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is of another type.
        return (ItemCommunityRoleBinding) ViewDataBinding.bind(component, view, R.layout.item_community_role);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityRoleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommunityRoleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_community_role, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static ItemCommunityRoleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityRoleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes have no effect until the caller adds it to
        // a parent.
        return (ItemCommunityRoleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_community_role, null, false, component);
    }
}
