package media.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;

import androidx.media3.exoplayer.source.ForwardingTimeline;

import androidx.annotation.VisibleForTesting;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.UnstableApi;

/**
 * A {@link Timeline} that wraps a timeline with a single window and a single period and sets the
 * given ad playback state on that period.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
@UnstableApi
public final class SinglePeriodAdTimeline extends ForwardingTimeline {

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
    Assertions.checkState(timeline.getPeriodCount() == 1);
    Assertions.checkState(timeline.getWindowCount() == 1);
    this.adPlaybackState = adPlaybackState;
  }

  @Override
  public Timeline.Period getPeriod(
      int periodIndex, Timeline.Period period, boolean setIds) {
    timeline.getPeriod(periodIndex, period, setIds);
    long durationUs = period.durationUs;
    // An unset duration falls back to the ad playback state's duration.
    if (durationUs == -9223372036854775807L) {
      durationUs = adPlaybackState.contentDurationUs;
    }
    // Only the duration and the ad playback state change. Every other value is read back from the
    // period that e just filled.
    period.set(
        period.id, period.uid, period.windowIndex, durationUs, period.getPositionInWindowUs(), adPlaybackState, period.isPlaceholder);
    return period;
  }
}
