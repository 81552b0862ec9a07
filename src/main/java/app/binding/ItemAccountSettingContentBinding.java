/*
 * Binds one item_account_setting_content row, made of a switch, a phone text view and a shape root
 * layout, to a single AccountSettingModel. The bind and inflate overloads delegate to
 * ViewDataBinding.bind or inflateInternal for R.layout.item_account_setting_content and cast the
 * result to this type. They use the default DataBindingComponent unless one is given. The model is
 * read through getAccountSetting and replaced through the abstract setAccountSetting, which an
 * implementing subclass provides to push the model into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.game.play.mate.model.AccountSettingModel;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ItemAccountSettingContentBinding extends ViewDataBinding {

    /**
     * Protected, so only subclasses and code in this package can write it directly. Other callers
     * must use the setter.
     */
    @Bindable
    protected AccountSettingModel accountSetting;

    @NonNull
    public final Switch switchButton;

    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView phoneText;

    /**
     * Views are stored by parameter position, and localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ItemAccountSettingContentBinding(Object obj, View view, int localFieldCount, Switch switchView, ShapeConstraintLayout shapeConstraintLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);

        this.switchButton = switchView;
        this.rootLayout = shapeConstraintLayout;
        this.phoneText = appCompatTextView;
    }

    /**
     * Wraps an existing row view inflated from item_account_setting_content.
     */
    public static ItemAccountSettingContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAccountSettingContentBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemAccountSettingContentBinding) ViewDataBinding.bind(obj, view, R.layout.item_account_setting_content);
    }

    @NonNull
    public static ItemAccountSettingContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the row gets the parent's layout parameters but is not added to it.
     * With true, it is added at once.
     */
    @NonNull
    public static ItemAccountSettingContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAccountSettingContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (ItemAccountSettingContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_account_setting_content, viewGroup, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ItemAccountSettingContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemAccountSettingContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_account_setting_content, null, false, obj);
    }

    @Nullable
    public AccountSettingModel getAccountSetting() {
        return this.accountSetting;
    }

    /**
     * Abstract, so an implementing subclass stores the model and requests a rebind. The signature
     * allows null.
     */
    public abstract void setAccountSetting(@Nullable AccountSettingModel accountSettingModel);
}
