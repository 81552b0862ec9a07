/*
 * Abstract binding for the dialog_join_voice_channel layout. It holds six views: a join button,
 * two image views, a user list and two text views. The static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward it. The overloads that take a
 * component call inflateInternal or bind with the fixed layout id and cast the result to this
 * type. Subclasses fill the view fields through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeButton;

public abstract class JoinVoiceChannelBinding extends androidx.databinding.ViewDataBinding {

    //region Fields
    @j.o0_2
    public final com.hjq.shape.view.ShapeButton btnJoinVoiceChannel;
    @j.o0_2
    public final AppCompatImageView ivSound;
    @j.o0_2
    public final AppCompatImageView ivVoice;
    @j.o0_2
    public final ShapeRecyclerView rvUser;
    @j.o0_2
    public final androidx.appcompat.widget.AppCompatTextView tvChannelSize;
    @j.o0_2
    public final androidx.appcompat.widget.AppCompatTextView tvChannelTitle;
    //endregion

    //region Constructors
    public JoinVoiceChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton btnJoinVoiceChannel, AppCompatImageView ivSound, AppCompatImageView ivVoice,
            ShapeRecyclerView rvUser, AppCompatTextView tvChannelSize,
            AppCompatTextView tvChannelTitle) {
        // The base class receives the component, root and observed-field count; the six views are
        // stored in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinVoiceChannel = btnJoinVoiceChannel;
        this.ivSound = ivSound;
        // ivSound and ivVoice have the same type and are told apart only by field, so a subclass
        // that swaps the two arguments compiles without error.
        this.ivVoice = ivVoice;
        this.rvUser = rvUser;
        this.tvChannelSize = tvChannelSize;
        this.tvChannelTitle = tvChannelTitle;
    }
    //endregion

    //region Inflate/Bind (no DataBindingComponent) methods

    @j.o0_2
    public static JoinVoiceChannelBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot controls whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @j.o0_2
    public static JoinVoiceChannelBinding inflate(@j.o0_2 LayoutInflater inflater) {
        // Inflates without a parent: the view is not attached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static JoinVoiceChannelBinding bind(@j.o0_2 View view) {
        // Wraps an existing view using the default component rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    //endregion

    //region Inflate/Bind (with DataBindingComponent) methods

    @j.o0_2
    @Deprecated
public static JoinVoiceChannelBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
        // The cast assumes the binding that inflateInternal creates for this layout id extends
        // this class.
        return (JoinVoiceChannelBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_voice_channel, root, attachToRoot, bindingComponent);
    }

    @j.o0_2
    @Deprecated
public static JoinVoiceChannelBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root view itself.
        return (JoinVoiceChannelBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_voice_channel, null, false, bindingComponent);
    }

    @Deprecated
public static JoinVoiceChannelBinding bind(@j.o0_2 View view, @j.q0_2 Object bindingComponent) {
        // bind reuses the given view's hierarchy and checks it against this layout id.
        return (JoinVoiceChannelBinding)bind(bindingComponent, view, R.layout.dialog_join_voice_channel);
    }

    //endregion
}
