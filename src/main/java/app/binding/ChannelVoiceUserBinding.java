/*
 * Binds the item_channel_voice_user layout, exposing its cover image and nickname text and
 * carrying one bindable VoiceUser variable for the layout's expressions. Callers create it through
 * the inflate or bind factories and then hand the user to setVoiceUser, whose body lives in a
 * concrete subclass. getVoiceUser returns the value currently stored in the field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChannelVoiceUserBinding extends androidx.databinding.ViewDataBinding {

    public ChannelVoiceUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ShapeableImageView cover, AppCompatTextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = cover;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public final ShapeableImageView ivCover;

    @NonNull
    public final AppCompatTextView tvNickName;

    @androidx.databinding.Bindable
    public VoiceUser voiceUser;

    @Deprecated
    @NonNull
    public static ChannelVoiceUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {

        // A null root with attachToRoot false yields a detached view with no parent layout params,
        // which is how the two-argument overload calls it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_voice_user,
                root, attachToRoot, component);
    }

    @NonNull
    public static ChannelVoiceUserBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChannelVoiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChannelVoiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_voice_user, null, false,
                component);
    }

    public static ChannelVoiceUserBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChannelVoiceUserBinding bind(@NonNull View view, @Nullable Object component) {

        return (ChannelVoiceUserBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_channel_voice_user);
    }

    /**
     * Implemented by a concrete subclass; this abstract class holds no logic for storing the user
     * or refreshing views.
     */
    public abstract void setVoiceUser(@Nullable VoiceUser voiceUser);

    @Nullable
    public VoiceUser getVoiceUser() {
        return voiceUser;
    }
}
