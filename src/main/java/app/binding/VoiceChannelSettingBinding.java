/*
 * Abstract binding for the dialog_voice_channel_setting layout. It exposes a Switch, a
 * RecyclerView and a text view. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward it. The overloads that take a component call
 * inflateInternal or bind with the fixed layout id and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class VoiceChannelSettingBinding extends androidx.databinding.ViewDataBinding {

    //region Fields
    @j.o0_2
    public final Switch btnSwitch;
    @j.o0_2
    public final RecyclerView rvRadio;
    @j.o0_2
    public final androidx.appcompat.widget.AppCompatTextView tvSetting;
    //endregion

    //region Constructors
    public VoiceChannelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Switch btnSwitch, RecyclerView rvRadio, AppCompatTextView tv3a) {
        // The base class keeps the component, the root and the observed-field count; subclasses
        // supply the three views already found in the hierarchy.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.rvRadio = rvRadio;
        // The parameter tv3a is stored as tvSetting; callers fill it by position, so the parameter
        // name plays no part.
        this.tvSetting = tv3a;
    }
    //endregion

    //region Inflate/Bind (no DataBindingComponent) methods

    @j.o0_2
    public static VoiceChannelSettingBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static VoiceChannelSettingBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoiceChannelSettingBinding bind(@j.o0_2 View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    //endregion

    //region Inflate/Bind (with DataBindingComponent) methods

    @j.o0_2
    @Deprecated
public static VoiceChannelSettingBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
        // The cast expects the binding built for this layout id to extend this class.
        return (VoiceChannelSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_channel_setting, root, attachToRoot, bindingComponent);
    }

    @j.o0_2
    @Deprecated
public static VoiceChannelSettingBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
        // The parent is null and attachToRoot is false; the caller is responsible for placing the
        // root view.
        return (VoiceChannelSettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_voice_channel_setting, null, false, bindingComponent);
    }

    @Deprecated
public static VoiceChannelSettingBinding bind(@j.o0_2 View view, @j.q0_2 Object bindingComponent) {
        // bind uses the given view's existing hierarchy together with this layout id.
        return (VoiceChannelSettingBinding)bind(bindingComponent, view, R.layout.dialog_voice_channel_setting);
    }

    //endregion
}
