/*
 * Declares the binding for the item_user_controller_voice layout. It holds four views: a switch, a
 * range seek bar and two text views. It also offers static factories that either inflate that
 * layout or wrap an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_user_controller_voice, so the concrete subclass that the framework picks for
 * that layout is what callers receive.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.jaygoo.widget.RangeSeekBar;

public abstract class ItemUserControllerVoiceBinding extends ViewDataBinding {
    @j.o0_2
    public final Switch btnSwitch;
    @j.o0_2
    public final RangeSeekBar progress;
    @j.o0_2
    public final AppCompatTextView tvMute;
    @j.o0_2
    public final AppCompatTextView tvName;
    /**
     * Only stores the view references the concrete subclass found. _localFieldCount is the number
     * of observable fields the subclass will register.
     */
    public ItemUserControllerVoiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Switch btnSwitch, RangeSeekBar progress,
        AppCompatTextView tvMute, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.progress = progress;
        this.tvMute = tvMute;
        this.tvName = tvName;
    }
    @j.o0_2
    public static ItemUserControllerVoiceBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil and passes
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @j.o0_2
    public static ItemUserControllerVoiceBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
        // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemUserControllerVoiceBinding>inflateInternal(inflater, R.layout.item_user_controller_voice, root, attachToRoot, component);
    }
    @j.o0_2
    public static ItemUserControllerVoiceBinding inflate(@j.o0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @j.o0_2
    public static ItemUserControllerVoiceBinding inflate(@j.o0_2 LayoutInflater inflater,
        @j.q0_2 Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.<ItemUserControllerVoiceBinding>inflateInternal(inflater, R.layout.item_user_controller_voice, null, false, component);
    }
    public static ItemUserControllerVoiceBinding bind(@j.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserControllerVoiceBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
        // Casts the result of the framework's bind. A view that was not inflated from this layout
        // id fails here or inside bind.
        return (ItemUserControllerVoiceBinding)bind(component, view, R.layout.item_user_controller_voice);
    }
}
