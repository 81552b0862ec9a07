package transition;

import com.bumptech.glide.load.DataSource;

/**
 * A factory class that produces {@link ViewTransition}s. The transition is created once and
 * cached.
 *
 * @param <R> The type of the resource being transitioned.
 */
public class ViewTransitionFactory<R> implements TransitionFactory<R> {
  public final ViewTransition.Animator animationFactory;
  public ViewTransition<R> transition;

  public ViewTransitionFactory(ViewTransition.Animator animationFactory) {
    this.animationFactory = animationFactory;
  }

  @Override
  public Transition<R> createTransition(DataSource dataSource, boolean isFirstResource) {
    // Only the first resource of a load not served from memory cache is animated.
    if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
      if (transition == null) {
        // One ViewTransition is created on first use and then reused.
        transition = new ViewTransition<>(animationFactory);
      }
      return transition;
    }
    return NoTransition.getNoTransition();
  }
}
