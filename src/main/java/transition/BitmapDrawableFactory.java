package transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * Base {@link TransitionFactory} for {@code R} to {@link Drawable} {@code Transition}s, that in turn
 * will delegate to a delegate factory for {@code Drawable} to {@code Transition<Drawable>}.
 *
 * @param <R> The type of resource being converted.
 */
public abstract class BitmapDrawableFactory<R> implements TransitionFactory<R> {
  public final TransitionFactory<Drawable> drawableFactory;

  public BitmapDrawableFactory(TransitionFactory<Drawable> drawableFactory) {
    this.drawableFactory = drawableFactory;
  }

  @Override
  public Transition<R> createTransition(DataSource dataSource, boolean isFirstResource) {
    // Asks the delegate for a fresh Drawable transition on each call and wraps it.
    Transition<Drawable> result = drawableFactory.createTransition(dataSource, isFirstResource);
    return new BitmapTransition(result);
  }

  /**
   * Called on every transition to get the Bitmap shown for the resource.
   */
  public abstract Bitmap toBitmap(R data);

  public final class BitmapTransition implements Transition<R> {
    public final Transition<Drawable> delegate;

    public BitmapTransition(Transition<Drawable> delegate) {
      this.delegate = delegate;
    }

    @Override
    public boolean transition(R data, TransitionContext transitionContext) {
      Resources resources = transitionContext.getView().getResources();
      // Uses the view's Resources so the BitmapDrawable takes that display's density.
      Drawable drawable = new BitmapDrawable(resources, BitmapDrawableFactory.this.toBitmap(data));
      // The delegate's result is returned unchanged, so it alone decides whether the view was
      // updated.
      return delegate.transition(drawable, transitionContext);
    }
  }
}
