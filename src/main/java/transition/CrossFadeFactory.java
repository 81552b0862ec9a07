/*
 * Creates cross-fade transitions for drawables and skips animation for memory-cache hits. Every
 * other source, including resources that are not the first, gets one CrossFadeTransition that is
 * built lazily with the configured duration and cross-fade flag, then reused. Builder defaults the
 * duration to 300 and cross-fade to false.
 */
package transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class CrossFadeFactory implements TransitionFactory<Drawable> {
  public final int duration;
  public final boolean crossFade;
  public CrossFadeTransition cachedTransition;

  public CrossFadeFactory(int duration, boolean crossFade) {
    this.duration = duration;
    this.crossFade = crossFade;
  }

  @Override
  public Transition<Drawable> createTransition(DataSource dataSource, boolean isFirstResource) {
    return dataSource == DataSource.MEMORY_CACHE
        ? NoTransition.getNoTransition()
        : getTransition();
  }

  /**
   * Not synchronized; once filled, the cache is never replaced, and that is valid because duration
   * and crossFade are final.
   */
  public final Transition<Drawable> getTransition() {
    if (cachedTransition == null) {
      cachedTransition = new CrossFadeTransition(duration, crossFade);
    }
    return cachedTransition;
  }

  /** Builder for {@link CrossFadeFactory}. */
  public static class Builder {
    public static final int DEFAULT_DURATION = 300;
    public final int duration;
    public boolean crossFade;

    public Builder() {
      this(DEFAULT_DURATION);
    }

    public Builder(int duration) {
      this.duration = duration;
    }

    public Builder setCrossFade(boolean isCrossFade) {
      this.crossFade = isCrossFade;
      return this;
    }

    public CrossFadeFactory build() {
      return new CrossFadeFactory(duration, crossFade);
    }
  }
}
