/*
 * Gives typed access to the community_notice layout, whose root is a single ScrollingTextView.
 * Both inflate overloads end in bind, which casts that root and builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.game.play.mate.R;
import com.game.play.mate.widget.ScrollingTextView;

public final class CommunityNoticeBinding implements ViewBinding {
  @NonNull
  public final ScrollingTextView rootView;

  /**
   * Refers to the same object as rootView, because the layout's root is the notice text view
   * itself.
   */
  @NonNull
  public final ScrollingTextView tvNotice;

  public CommunityNoticeBinding(@NonNull ScrollingTextView rootView,
      @NonNull ScrollingTextView tvNotice) {
    this.rootView = rootView;
    this.tvNotice = tvNotice;
  }

  @NonNull
  @Override
  public ScrollingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters; the view is
    // added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.community_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityNoticeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    ScrollingTextView tvNotice = (ScrollingTextView) rootView;

    return new CommunityNoticeBinding((ScrollingTextView) rootView, tvNotice);
  }
}
