/*
 * Base type for a voice channel bottom menu item: it holds the icon view and a bindable
 * ChannelVoiceBottomMenu whose setter a subclass implements. The static factories come in pairs:
 * each one without a component argument forwards to its component-taking counterpart with
 * DataBindingUtil's default component. Those counterparts call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the menu item layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.ChannelVoiceBottomMenu;

public abstract class VoiceChannelMenuItemBinding extends ViewDataBinding {
    @Bindable
    public ChannelVoiceBottomMenu channelMenu;
    @NonNull
    public final AppCompatImageView iconView;

    public abstract void setChannelMenu(@Nullable ChannelVoiceBottomMenu menu);

    @Nullable
    public ChannelVoiceBottomMenu getChannelMenu() {
        return this.channelMenu;
    }

    public VoiceChannelMenuItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        // The icon arrives already resolved, and localFieldCount goes to ViewDataBinding
        // unchanged.
        this.iconView = icon;
    }

    @NonNull
    public static VoiceChannelMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceChannelMenuItemBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceChannelMenuItemBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; root also supplies the
        // layout parameters.
        return (VoiceChannelMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_channel_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VoiceChannelMenuItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item view starts detached and has no parent layout
        // parameters.
        return (VoiceChannelMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_channel_menu, null, false, component);
    }

    public static VoiceChannelMenuItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoiceChannelMenuItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view.
        return (VoiceChannelMenuItemBinding) ViewDataBinding.bind(component, view, R.layout.item_voice_channel_menu);
    }
}
