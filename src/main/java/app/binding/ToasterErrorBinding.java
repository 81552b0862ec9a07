/*
 * Wraps a toast layout whose root is a ShapeConstraintLayout holding an icon and a message text
 * view. inflate builds the view detached and hands it to bind. bind looks up each required child
 * and fails with the resource name of the first one it can't find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ToasterErrorBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView message;

  public ToasterErrorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToasterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToasterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toaster_error, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added with addView after
    // inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToasterErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to one error path, with id still holding the
    // id that was being searched for.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The message view uses the platform id android.R.id.message, not an app id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new ToasterErrorBinding((ShapeConstraintLayout) rootView, icon, message);
    }
    // Example: if the icon is absent, id is still R.id.icon, so the exception text ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
