/*
 * View binding for the channel-muted layout, whose only field is its root ConstraintLayout.
 * inflate and inflateWithParent inflate the layout and hand the view to bind, which wraps it, and
 * getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game.play.mate.R;

public final class LayoutChannelMutedBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public LayoutChannelMutedBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutChannelMutedBinding bind(@NonNull View rootView) {
        // A null view fails at once with a NullPointerException naming rootView, and a root of
        // another type fails the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutChannelMutedBinding((ConstraintLayout)rootView);
    }

    @NonNull
    public static LayoutChannelMutedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutChannelMutedBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies the parent's layout params; the
        // view is added separately, and attachToParent with a null parent throws.
        View view = inflater.inflate(R.layout.layout_channel_muted, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
