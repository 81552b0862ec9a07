package transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A {@link TransitionFactory} for {@link Bitmap} to {@link Drawable} {@link Transition}s, that in
 * turn will delegate to a delegate factory for {@code Drawable} to {@code Transition<Drawable>}.
 */
public class BitmapTransitionFactory extends BitmapDrawableFactory<Bitmap> {
  public BitmapTransitionFactory(
      @NonNull TransitionFactory<Drawable> drawableCrossFadeFactory) {
    super(drawableCrossFadeFactory);
  }

  @NonNull
  @Override
  public Bitmap toBitmap(@NonNull Bitmap data) {
    // Identity conversion: the input Bitmap goes straight into the BitmapDrawable.
    return data;
  }
}
