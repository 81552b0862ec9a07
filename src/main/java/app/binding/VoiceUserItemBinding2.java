/*
 * Provides typed access to the item_voice_channel_user layout's avatar, two icons and nickname
 * text, plus one bindable VoiceUser. Instances come from the inflate overloads or bind, each
 * ending in a ViewDataBinding call keyed by that layout id, and a subclass implements setVoiceUser
 * to apply the user to the four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class VoiceUserItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final AppCompatImageView ivSound;
    @NonNull
    public final AppCompatImageView ivVoice;
    @NonNull
    public final AppCompatTextView tvNickName;

    /**
     * Null until a setVoiceUser implementation assigns it; getVoiceUser returns the field as is.
     */
    @Bindable
    public VoiceUser mVoiceUser;

    /**
     * ivSound and ivVoice share a type, so swapping those two arguments still compiles but wires
     * each field to the other icon.
     */
    public VoiceUserItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar, AppCompatImageView ivSound, AppCompatImageView ivVoice, AppCompatTextView tvNickName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.ivSound = ivSound;
        this.ivVoice = ivVoice;
        this.tvNickName = tvNickName;
    }

    public abstract void setVoiceUser(@Nullable VoiceUser VoiceUser);

    @Nullable
    public VoiceUser getVoiceUser() {
        return mVoiceUser;
    }

    @NonNull
    public static VoiceUserItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceUserItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VoiceUserItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The type argument is inferred from the return type, unlike the explicit form in the
        // other binding classes; the result is a detached root the caller must place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_channel_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VoiceUserItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated item to root; for list items root usually only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_voice_channel_user, root, attachToRoot, component);
    }

    public static VoiceUserItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static VoiceUserItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_voice_channel_user inflation, since the lookup is
        // keyed by that layout id.
        return (VoiceUserItemBinding2)ViewDataBinding.bind(component, view, R.layout.item_voice_channel_user);
    }
}
