/*
 * Binds the empty_text layout without data binding, holding its ConstraintLayout root and a single
 * text view. inflate creates the layout and passes it to bind. bind looks up tv_empty and builds
 * the holder, or throws naming the id when that view is absent.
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

public final class EmptyTextBinding implements ViewBinding {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final AppCompatTextView tvEmpty;

  public EmptyTextBinding(@o0_2 ConstraintLayout rootView, @o0_2 AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static EmptyTextBinding inflate(@o0_2 LayoutInflater inflater) {
    // A null parent with false gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static EmptyTextBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view only when asked. Passing true for attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static EmptyTextBinding bind(@o0_2 View rootView) {
    // Leaving the block means the required view is missing; id holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casting the root assumes empty_text starts with a ConstraintLayout.
      return new EmptyTextBinding((ConstraintLayout) rootView, tvEmpty);
    }
    // Resolves the name only on failure, so the message carries a readable resource name instead
    // of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
