/*
 * Wraps an inflated empty_team layout and its single text view. inflate always inflates detached
 * and attaches the root itself when asked. It then hands the root to bind, which looks the text
 * view up by id and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;

/**
 * Plain view binding for empty_team with no data variables. getRoot comes from the ViewBinding contract.
 */
public final class EmptyTeamBinding implements ViewBinding {

    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final AppCompatTextView emptyText;

    public EmptyTeamBinding(@o0_2 ConstraintLayout rootView,
                            @o0_2 AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static EmptyTeamBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static EmptyTeamBinding inflate(@o0_2 LayoutInflater inflater,
                                           @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, so it
        // can go straight to bind; the addView below does the attaching.
        View root = inflater.inflate(R.layout.empty_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static EmptyTeamBinding bind(@o0_2 View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error path, and id
        // keeps the id that failed so the message can name it.
        missingId: {
            id = R.id.tv_empty;
            AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new EmptyTeamBinding((ConstraintLayout) rootView, emptyText);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
