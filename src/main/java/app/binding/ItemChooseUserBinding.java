/*
 * Binds one row of a user chooser list to a single CommunityMemberModel variable. No view in the
 * row is exposed as a field, so rows are reached only through the member value and the root. The
 * static bind and inflate overloads route to R.layout.item_choose_user through ViewDataBinding.
 * The member setter is left to a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityMemberModel;

public abstract class ItemChooseUserBinding extends androidx.databinding.ViewDataBinding {



    /**
     * Starts null until a member is set; getMember hands back this same reference.
     */
    @androidx.databinding.Bindable
    public CommunityMemberModel mMember;

    /**
     * Takes no view arguments because no view in the row is kept as a field.
     */
    public ItemChooseUserBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemChooseUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChooseUserBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_choose_user);
    }

    @NonNull
    public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it. A RecyclerView adapter attaches rows itself, so this is the form it
        // needs.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemChooseUserBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_user, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChooseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChooseUserBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_user, null, false, component);
    }

    /**
     * @return Current value of member.
     */
    @Nullable
    public CommunityMemberModel getMember() {
        return mMember;
    }

    /**
     * Abstract; the concrete binding decides how a new member reaches mMember and the row's views.
     */
    public abstract void setMember(@Nullable CommunityMemberModel member);

}
