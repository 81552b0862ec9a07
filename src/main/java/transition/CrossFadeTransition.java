/*
 * Replaces the target's drawable with a TransitionDrawable that fades from the previous drawable,
 * or from transparent when there is none, to the new one over the given duration. It always
 * reports the transition as handled.
 */
package transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

/** A simple animation that produces a cross fade animation. */
public class CrossFadeTransition implements Transition<Drawable> {

  public final int duration;
  public final boolean crossFade;

  public CrossFadeTransition(int duration, boolean isCrossFade) {
    this.duration = duration;
    this.crossFade = isCrossFade;
  }

  @Override
  public boolean transition(Drawable current, TransitionContext adapter) {
    Drawable currentDrawable = adapter.getPreviousDrawable();
    if (currentDrawable == null) {
      currentDrawable = new ColorDrawable(Color.TRANSPARENT);
    }

    TransitionDrawable transitionDrawable =
        new TransitionDrawable(new Drawable[] {currentDrawable, current});
    // When false, the old layer stays fully visible beneath the new layer while the new one fades
    // in.
    transitionDrawable.setCrossFadeEnabled(crossFade);
    transitionDrawable.startTransition(duration);
    adapter.setDrawable(transitionDrawable);
    return true;
  }
}
