/*
 * Wraps the inflated skeleton item layout in a binding that exposes only its root, which must be a
 * LinearLayout. inflate builds the view and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.play.mate.R;

public final class DefaultItemSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DefaultItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false still lets parent supply layout parameters. The view is
    // attached afterwards with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_default_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultItemSkeletonBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException naming rootView. A root that isn't a LinearLayout
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultItemSkeletonBinding((LinearLayout) rootView);
  }
}
