/*
 * View binding for an empty-search layout whose root is a ConstraintLayout and which exposes no
 * child views; inflate builds the view and bind wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.play.mate.R;

import annotation.NonNull;
import annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public SearchEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind always receives the layout's own root. When
        // attachToParent is true the root is then added to parent, which must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.searhc_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchEmptyBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new SearchEmptyBinding((ConstraintLayout) rootView);
    }
}
