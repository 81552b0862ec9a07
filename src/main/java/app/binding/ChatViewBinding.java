/*
 * Binds the chat_view layout without data binding: a ConstraintLayout root, an empty-state
 * FrameLayout and a ComposeView for the title. inflate creates the layout and always goes through
 * bind. bind looks up each required child by id and either builds the holder or throws naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;

public final class ChatViewBinding implements ViewBinding {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final FrameLayout emptyView;

  @o0_2
  public final ComposeView titleCompose;

  public ChatViewBinding(@o0_2 ConstraintLayout rootView, @o0_2 FrameLayout emptyView,
      @o0_2 ComposeView titleCompose) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.titleCompose = titleCompose;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatViewBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. When
    // attachToParent is true the view is added by hand on the next line, and a null parent then
    // throws.
    View root = inflater.inflate(R.layout.chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatViewBinding bind(@o0_2 View rootView) {
    // Leaving the block means a required view is missing; id holds its resource id.
    int id;
    missingId: {
      // empty_view is checked before title_compose, so when both are missing the exception names
      // empty_view.
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.title_compose;
      ComposeView titleCompose = ViewBindings.findChildViewById(rootView, id);
      if (titleCompose == null) {
        break missingId;
      }

      // The cast assumes the top element of chat_view is a ConstraintLayout; any other root view
      // throws ClassCastException.
      return new ChatViewBinding((ConstraintLayout) rootView, emptyView, titleCompose);
    }
    // The resource lookup runs only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
