/*
 * View binding for a layout whose root ConstraintLayout holds one required child ConstraintLayout.
 * bind looks up that child by id and builds the holder, and both inflate helpers end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;

public final class JoinCommunityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clJoinCommunity;

    public JoinCommunityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clJoinCommunity) {
        this.rootView = rootView;
        this.clJoinCommunity = clJoinCommunity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root by hand. attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.join_communtiy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JoinCommunityBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and reach a shared error path.
        // That path reports the missing view by its resource name.
        missingId: {
            id = R.id.cl_join_community;
            ConstraintLayout clJoinCommunity = ViewBindings.findChildViewById(rootView, id);
            if (clJoinCommunity == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; the cast fails for any other root type.
            return new JoinCommunityBinding((ConstraintLayout) rootView, clJoinCommunity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
