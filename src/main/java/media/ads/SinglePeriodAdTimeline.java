package media.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;

import g8.p_2;

import j.m1_2;

import o7.v0_2;

/**
 * A {@link Timeline} that wraps a timeline with a single window and a single period and sets the
 * given ad playback state on that period.
 */
@m1_2(otherwise = 3)
@v0_2
public final class SinglePeriodAdTimeline extends p_2 {

  public final AdPlaybackState adPlaybackState;

  /**
   * Creates the timeline.
   *
   * @param timeline The wrapped {@link Timeline}. It must have exactly one window and one period.
   * @param adPlaybackState The ad playback state to set on the period.
   */
  public SinglePeriodAdTimeline(Timeline timeline, AdPlaybackState adPlaybackState) {
    super(timeline);
    // Both m() and v() must be 1, as the class comment requires one window and one period. The
    // checks run after super.
    o7.a_2.i(timeline.m() == 1);
    o7.a_2.i(timeline.v() == 1);
    this.adPlaybackState = adPlaybackState;
  }

  @Override
  public Timeline.Period getPeriod(
      int periodIndex, Timeline.Period period, boolean setIds) {
    e.getPeriod(periodIndex, period, setIds);
    long durationUs = period.d;
    // An unset duration falls back to the ad playback state's duration.
    if (durationUs == -9223372036854775807L) {
      durationUs = adPlaybackState.d;
    }
    // Only the duration and the ad playback state change. Every other value is read back from the
    // period that e just filled.
    period.set(
        period.a, period.b, period.c, durationUs, period.r(), adPlaybackState, period.f);
    return period;
  }
}
