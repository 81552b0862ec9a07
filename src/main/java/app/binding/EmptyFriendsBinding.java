/*
 * Wraps the empty_friends layout, whose root is a ConstraintLayout holding the text view tv_empty.
 * inflate always inflates detached and then hands the view to bind. bind finds the text view and
 * pairs it with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNull;
import annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;

public final class EmptyFriendsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView emptyText;

    public EmptyFriendsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.emptyText = appCompatTextView;
    }

    @NonNull
    public static EmptyFriendsBinding bind(@NonNull View view) {
        // If tv_empty is absent, bind throws NullPointerException naming the resource. The cast
        // below also requires the root to be a ConstraintLayout.
        int id = R.id.tv_empty;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new EmptyFriendsBinding((ConstraintLayout) view, appCompatTextView);
    }

    @NonNull
    public static EmptyFriendsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EmptyFriendsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached and added afterwards only when asked. When attachToParent
        // is true, viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.empty_friends, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
