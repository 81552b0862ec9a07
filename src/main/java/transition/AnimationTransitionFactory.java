/*
 * Builds transitions that play an Android view animation, given directly or loaded from a resource
 * id, through an AnimationFactory. createTransition hands out one lazily created
 * AnimationTransition, cached in the transition field, only for the first resource of a load that
 * did not come from the memory cache; every other request gets the shared no-op transition.
 */
package transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

/**
 * A factory class that produces transitions using an {@link Animation}. The transition is created
 * once and cached.
 *
 * @param <R> The type of the resource being transitioned.
 */
public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
  public final AnimationTransition.AnimationFactory animationFactory;
  public Transition<R> transition;

  public AnimationTransitionFactory(final Animation animation) {
    this(
        new AnimationHolder(animation));
  }

  public AnimationTransitionFactory(final int animationResId) {
    this(
        new ResourceAnimationHolder(animationResId));
  }

  public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
    this.animationFactory = animationFactory;
  }

  @Override
  public Transition<R> createTransition(DataSource dataSource, boolean isFirstResource) {
    // Example: a first resource loaded from disk is animated, while a memory-cache hit, or any
    // resource passed with isFirstResource false, gets NoTransition.
    if (dataSource != DataSource.MEMORY_CACHE && isFirstResource) {
      if (transition == null) {
        transition = new AnimationTransition<>(animationFactory);
      }
      return transition;
    }
    return NoTransition.getNoTransition();
  }

  public static class AnimationHolder implements AnimationTransition.AnimationFactory {
    public final Animation animation;

    public AnimationHolder(Animation animation) {
      this.animation = animation;
    }

    @Override
    public Animation build(Context context) {
      return animation;
    }
  }

  public static class ResourceAnimationHolder implements AnimationTransition.AnimationFactory {
    public final int animationResId;

    public ResourceAnimationHolder(int animationId) {
      this.animationResId = animationId;
    }

    @Override
    public Animation build(Context context) {
      // Loads a new Animation from the resource on every build call, whereas AnimationHolder
      // returns the same instance each time.
      return AnimationUtils.loadAnimation(context, animationResId);
    }
  }
}
