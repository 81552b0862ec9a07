/*
 * Gives typed access to the fragment_delete_account layout: a next-step button, a privacy text, a
 * list of conditions and a notice text. It declares no variables, so after inflation the views are
 * driven by code that holds these field references. Every inflate or bind overload funnels into a
 * ViewDataBinding call, with the shorter forms supplying the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;

public abstract class DeleteAccountBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The parameter deletePrivacy is stored as tvDeletePrivacy; the other three parameters keep
     * their names as field names.
     */
    public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ShapeButton btnNextStep, AppCompatTextView deletePrivacy, RecyclerView rvDeleteAccountCondition,
                                ShapeTextView tvNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.tvDeletePrivacy = deletePrivacy;
        this.rvDeleteAccountCondition = rvDeleteAccountCondition;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public final ShapeButton btnNextStep;

    @NonNull
    public final AppCompatTextView tvDeletePrivacy;

    @NonNull
    public final RecyclerView rvDeleteAccountCondition;

    @NonNull
    public final ShapeTextView tvNotice;

    @Deprecated
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // The component argument may be null, and it goes unchanged to inflateInternal together
        // with root and attachToRoot.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Equivalent to the four-argument form with no parent and no attachment, so the inflated
        // root carries no parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
    }

    public static DeleteAccountBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {

        // Reached from bind(View) with the default component; the view must have been inflated
        // from fragment_delete_account.
        return (DeleteAccountBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_delete_account);
    }
}
