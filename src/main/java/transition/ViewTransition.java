package transition;

import android.view.View;

/**
 * Runs an {@link Animator} on the target view (for example a property animation) when a resource
 * is set; the drawable itself is set by the caller (transition returns false).
 *
 * @param <R> The type of the resource being transitioned.
 */
public class ViewTransition<R> implements Transition<R> {

  /** Starts an animation on the given view. */
  public interface Animator {
    void animate(View view);
  }

  public final Animator animator;

  public ViewTransition(Animator animator) {
    this.animator = animator;
  }

  @Override
  public boolean transition(R current, TransitionContext adapter) {
    View view = adapter.getView();
    if (view != null) {
      animator.animate(view);
    }
    return false;
  }
}
