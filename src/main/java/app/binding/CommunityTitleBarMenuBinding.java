/*
 * Wraps the inflated community title-bar menu layout, holding its root ConstraintLayout and three
 * image views as final fields. Both inflate overloads end in bind, and bind can also be called on
 * a view that is already inflated. bind looks the three children up by id and builds the instance
 * only when all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityTitleBarMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView menu1View;

  @NonNull
  public final AppCompatImageView menu2View;

  @NonNull
  public final AppCompatImageView menu3View;

  public CommunityTitleBarMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView menu1View, @NonNull AppCompatImageView menu2View,
      @NonNull AppCompatImageView menu3View) {
    this.rootView = rootView;
    this.menu1View = menu1View;
    this.menu2View = menu2View;
    this.menu3View = menu3View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTitleBarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTitleBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only so the new view gets layout params from it; attaching is
    // done on the next line instead. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_title_bar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTitleBarMenuBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported
    int id;
    // Each step stores its id before searching, so any break leaves id holding the first missing
    // child. For example, if menu1 is found but menu2 is not, the message names the menu2 id and
    // menu3 is never looked up.
    missingId: {
      id = R.id.iv_community_menu1;
      AppCompatImageView menu1View = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu1View == null) {
        break missingId;
      }

      id = R.id.iv_community_menu2;
      AppCompatImageView menu2View = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu2View == null) {
        break missingId;
      }

      id = R.id.iv_community_menu3;
      AppCompatImageView menu3View = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu3View == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new CommunityTitleBarMenuBinding((ConstraintLayout) rootView, menu1View, menu2View,
          menu3View);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
