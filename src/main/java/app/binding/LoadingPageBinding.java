/*
 * Wraps the loading page layout in a ViewBinding that holds its ConstraintLayout root and an
 * AVLoadingIndicatorView child. The inflate methods inflate the layout and pass the root to bind,
 * which looks up the indicator by id and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;

public final class LoadingPageBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView loadingIndicator;

    public LoadingPageBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,

                @NonNull com.wang.avi.AVLoadingIndicatorView loadingIndicator

    ) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout attributes that need a parent are not applied.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static LoadingPageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and the inflated root, not the parent, is what gets bound. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.page_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingPageBinding bind(@NonNull View rootView) {
        int avi = R.id.avi;
        com.wang.avi.AVLoadingIndicatorView loadingIndicator;
        String missingId;
        loadingIndicator = (com.wang.avi.AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, avi);
        // A missing indicator fails at once, with the id's full resource name in the message,
        // instead of producing a binding with a null field.
        if(loadingIndicator == null) {
            missingId = rootView.getResources().getResourceName(avi);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the given view to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new LoadingPageBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, loadingIndicator
            );

    }
}
