/*
 * Provides one shared transition that does nothing and returns false, plus one shared factory that
 * always hands it out. The generic getters cast the wildcard singletons to the caller's type,
 * which works because neither object uses its type parameter.
 */
package transition;

import com.bumptech.glide.load.DataSource;

/** A {@link Transition} that does not transition anything. */
public class NoTransition<R> implements Transition<R> {
  public static final NoTransition<?> NO_TRANSITION = new NoTransition<>();
  public static final TransitionFactory<?> NO_FACTORY = new NoTransitionFactory<>();

  /** A factory class that produces no transition at all. */
  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @Override
    public Transition<R> createTransition(DataSource dataSource, boolean isFirstResource) {
      return NoTransition.getNoTransition();
    }
  }

  public static <R> Transition<R> getNoTransition() {
    return (Transition<R>) NO_TRANSITION;
  }

  public static <R> TransitionFactory<R> getNoFactory() {
    return (TransitionFactory<R>) NO_FACTORY;
  }

  @Override
  public boolean transition(R current, TransitionContext adapter) {
    return false;
  }
}
