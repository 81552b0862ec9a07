package transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Applies a loaded resource to a view through a TransitionContext.
 */
public interface Transition<R> {

  /**
   * Callbacks a transition uses to read the old drawable and view and to install the new drawable.
   */
  interface TransitionContext {
    void setDrawable(Drawable drawable);

    /**
     * @return The previous {@link android.graphics.drawable.Drawable}, or null if there was none.
     */
    @Nullable
    Drawable getPreviousDrawable();

    View getView();
  }

  /**
   * Animates from the previous {@link android.graphics.drawable.Drawable} if not null otherwise
   * animates from empty.
   *
   * @param current The current result, this should be animated to.
   * @param adapter An interface containing methods necessary to execute the animation.
   */
  boolean transition(R current, TransitionContext adapter);
}
