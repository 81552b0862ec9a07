package transition;

import com.bumptech.glide.load.DataSource;

/**
 * A factory interface for creating {@link Transition}s.
 *
 * @param <R> The type of resource that will be transitioned.
 */
public interface TransitionFactory<R> {
  /**
   * Called per load; the source and first-resource flag let implementations skip animating.
   */
  Transition<R> createTransition(DataSource dataSource, boolean isFirstResource);
}
