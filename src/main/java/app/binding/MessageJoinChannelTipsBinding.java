/*
 * View binding for message_join_channel_tips. bind finds the tv_name child under a root
 * ConstraintLayout and wraps both, and the inflate overloads inflate that layout before calling
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeTextView;

import j.o0_2;
import j.q0_2;

public final class MessageJoinChannelTipsBinding implements ViewBinding {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ShapeTextView tvName;

    public MessageJoinChannelTipsBinding(@o0_2 ConstraintLayout rootView,
            @o0_2 ShapeTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static MessageJoinChannelTipsBinding bind(@o0_2 View rootView) {
        int id;
        // The labeled block lets a null lookup jump to the shared error path, with id still
        // holding the resource that was missing.
        missingId: {
            id = R.id.tv_name;
            ShapeTextView tvName = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a ConstraintLayout.
            return new MessageJoinChannelTipsBinding((ConstraintLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @o0_2
    public static MessageJoinChannelTipsBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static MessageJoinChannelTipsBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the new view, not the parent, is what bind
        // receives. parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.message_join_channel_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
