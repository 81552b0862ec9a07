package transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * Plays an {@link Animation} on the target view when a resource is set; the drawable itself is
 * set by the caller (transition returns false).
 *
 * @param <R> The type of the resource being transitioned.
 */
public class AnimationTransition<R> implements Transition<R> {

  /** Builds the animation to play, given the view's context. */
  public interface AnimationFactory {
    Animation build(Context context);
  }

  public final AnimationFactory animationFactory;

  public AnimationTransition(AnimationFactory animationFactory) {
    this.animationFactory = animationFactory;
  }

  @Override
  public boolean transition(R current, TransitionContext adapter) {
    View view = adapter.getView();
    if (view != null) {
      // A running animation is cleared first, so the new one starts from the beginning.
      view.clearAnimation();
      Animation animation = animationFactory.build(view.getContext());
      view.startAnimation(animation);
    }
    return false;
  }
}
