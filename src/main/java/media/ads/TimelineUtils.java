package media.ads;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.UnstableApi;

/** Position conversions for ad playback states. */
@UnstableApi
public final class TimelineUtils {

  /**
   * Inserts a new ad group into the given {@link AdPlaybackState} at the content position of
   * {@code positionUs} and shifts the times of the ad groups that follow it.
   *
   * <p>Leading ads with a duration of 0 are marked in the new ad group.
   *
   * @param timeline The {@link AdPlaybackState}.
   * @param positionUs The position at which the ad group is inserted.
   * @param contentDurationUs The value stored for the new ad group. It is also added to the times
   *     of the following ad groups.
   * @param adContentDurationsUs The durations of the ads in the new ad group.
   * @return The updated {@link AdPlaybackState}.
   */
  @androidx.annotation.CheckResult
  public static AdPlaybackState trimTimelineAt(
      AdPlaybackState timeline,
      long positionUs,
      long contentDurationUs,
      long... adContentDurationsUs) {
    // Find the first ad group after the content position.
    long resultPositionUs = getContentPositionUs(positionUs, /* nextWindowIndex= */ -1, timeline);
    // The scan starts at index e, not 0, and stops at b. It ends at the first group whose time is
    // Long.MIN_VALUE or later than resultPositionUs, so groups at the same time stay before the
    // new one. Example: times 0 and 5000000 with resultPositionUs 5000000 give index 2.
    int extraInsertedPeriodIndex = timeline.removedAdGroupCount;
    while (extraInsertedPeriodIndex < timeline.adGroupCount
        && timeline.getAdGroup(extraInsertedPeriodIndex).timeUs != Long.MIN_VALUE
        && timeline.getAdGroup(extraInsertedPeriodIndex).timeUs <= resultPositionUs) {
      extraInsertedPeriodIndex++;
    }

    // Every call in this chain uses the same index. The ad count is the array length, so passing
    // no durations gives a group with 0 ads.
    AdPlaybackState modifiedTimeline =
        timeline
            .withNewAdGroup(extraInsertedPeriodIndex, resultPositionUs)
            .withIsServerSideInserted(extraInsertedPeriodIndex, true)
            .withAdCount(
                extraInsertedPeriodIndex,
                adContentDurationsUs.length)
            .withAdDurationsUs(extraInsertedPeriodIndex, adContentDurationsUs)
            .withContentResumeOffsetUs(extraInsertedPeriodIndex, contentDurationUs);
    // Only the leading run of zero durations is marked. For {0, 0, 3000000}, indices 0 and 1 are
    // marked, and the first nonzero value ends the loop. Each call's result replaces
    // modifiedTimeline.
    for (int j = 0; j < adContentDurationsUs.length && adContentDurationsUs[j] == 0; j++) {
      modifiedTimeline = modifiedTimeline.withSkippedAd(extraInsertedPeriodIndex, j);
    }

    // Shift the following ad groups.
    return shiftPeriodsAfter(
        modifiedTimeline,
        extraInsertedPeriodIndex,
        Util.sum(adContentDurationsUs),
        contentDurationUs);
  }

  /**
   * Shifts the time of every ad group after {@code extraInsertedPeriodIndex} by {@code
   * contentDurationUs - adDurationInFollowingContentUs}. Ad groups with time {@link
   * Long#MIN_VALUE} stay as they are.
   */
  public static AdPlaybackState shiftPeriodsAfter(
      AdPlaybackState timeline,
      int extraInsertedPeriodIndex,
      long adDurationInFollowingContentUs,
      long contentDurationUs) {
    // Starting at the next index leaves the inserted group's own time unchanged. Example:
    // contentDurationUs 10000000 and adDurationInFollowingContentUs 15000000 move each later group
    // back by 5000000.
    for (int i = extraInsertedPeriodIndex + 1; i < timeline.adGroupCount; i++) {
      AdPlaybackState.AdGroup period = timeline.getAdGroup(i);
      // Adding to Long.MIN_VALUE would turn it into an ordinary time, so those groups are skipped.
      if (period.timeUs != Long.MIN_VALUE) {
        timeline =
            timeline.withAdGroupTimeUs(
                i,
                period.timeUs
                    + contentDurationUs
                    - adDurationInFollowingContentUs);
      }
    }
    return timeline;
  }

  /** Returns the number of ads in the specified ad group, or 0 if the count is unset (-1). */
  public static int getAdCount(AdPlaybackState timeline, int periodIndex) {
    int adGroupCount = timeline.getAdGroup(periodIndex).count;
    return adGroupCount == -1 ? 0 : adGroupCount;
  }

  /**
   * Returns the position for the specified {@link MediaSource.MediaPeriodId}, with the ad
   * durations before it taken out.
   */
  public static long getPeriodPositionUs(
      long positionUs, MediaSource.MediaPeriodId mediaPeriodId, AdPlaybackState timeline) {
    // When c() is true, b and c are passed as the ad group and ad index. Otherwise e is passed as
    // nextWindowIndex.
    return mediaPeriodId.isAd()
        ? getAdPeriodPositionUs(
            positionUs, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, timeline)
        : getContentPositionUs(
            positionUs, mediaPeriodId.nextAdGroupIndex, timeline);
  }

  /**
   * Returns the position for the specified ad, with the durations of the ads before it taken out
   * and the stored values of the earlier ad groups added back.
   */
  public static long getAdPeriodPositionUs(
      long positionUs,
      int adGroupIndex,
      int adIndexInAdGroup,
      AdPlaybackState timeline) {
    AdPlaybackState.AdGroup adPeriod = timeline.getAdGroup(adGroupIndex);
    long periodPositionUs = positionUs - adPeriod.timeUs;
    // Each earlier group from index e takes off the durations of all its ads and adds back h. An
    // unset count (-1) takes off nothing. Example: positionUs 30000000, own time 20000000, and one
    // earlier group with ads of 4000000 and 6000000 and h 0 give 0.
    for (int i = timeline.removedAdGroupCount; i < adGroupIndex; i++) {
      AdPlaybackState.AdGroup adGroup = timeline.getAdGroup(i);
      for (int j = 0; j < getAdCount(timeline, /* periodIndex= */ i); j++) {
        periodPositionUs -= adGroup.durationsUs[j];
      }
      periodPositionUs += adGroup.contentResumeOffsetUs;
    }
    // An ad index at or past the group's count leaves out the durations of the group's own ads.
    if (adIndexInAdGroup < getAdCount(timeline, /* periodIndex= */ adGroupIndex)) {
      for (int i = 0; i < adIndexInAdGroup; i++) {
        periodPositionUs -= adPeriod.durationsUs[i];
      }
    }
    return periodPositionUs;
  }

  /**
   * Returns the content position for {@code positionUs}, with the ad durations of the ad groups
   * before it taken out. Ad groups up to {@code nextWindowIndex} are considered, or all of them if
   * it is -1.
   */
  public static long getContentPositionUs(
      long positionUs, int nextWindowIndex, AdPlaybackState timeline) {
    if (nextWindowIndex == -1) {
      nextWindowIndex = timeline.adGroupCount;
    }
    long skippedAdDurationUs = 0;
    // The loop ends at the first group whose time is Long.MIN_VALUE or later than the position
    // less the ads already skipped.
    for (int i = timeline.removedAdGroupCount; i < nextWindowIndex; i++) {
      AdPlaybackState.AdGroup period = timeline.getAdGroup(i);
      long periodStartPositionUs = period.timeUs;
      if (periodStartPositionUs == Long.MIN_VALUE
          || periodStartPositionUs > positionUs - skippedAdDurationUs) {
        break;
      }
      for (int j = 0; j < getAdCount(timeline, /* periodIndex= */ i); j++) {
        skippedAdDurationUs += period.durationsUs[j];
      }
      skippedAdDurationUs -= period.contentResumeOffsetUs;
      long periodEndPositionUs = period.timeUs + period.contentResumeOffsetUs;
      // A position inside a group's span maps to no earlier than the group's time. Example: time
      // 10000000, one 5000000 ad and h 0 map positionUs 12000000 to 10000000 and 18000000 to
      // 13000000.
      if (periodEndPositionUs > positionUs - skippedAdDurationUs) {
        return Math.max(period.timeUs, positionUs - skippedAdDurationUs);
      }
    }
    return positionUs - skippedAdDurationUs;
  }

  /**
   * Returns the position for the specified {@link MediaSource.MediaPeriodId} with the ad durations
   * before it added back. This is the reverse of {@link #getPeriodPositionUs}.
   */
  public static long getMediaPeriodPositionUs(
      long positionUs, MediaSource.MediaPeriodId mediaPeriodId, AdPlaybackState timeline) {
    return mediaPeriodId.isAd()
        ? getAbsoluteAdPositionUs(positionUs, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup,
            timeline)
        : getAbsoluteContentPositionUs(positionUs, mediaPeriodId.nextAdGroupIndex, timeline);
  }

  /**
   * Returns the player's current position with the ad durations before it added back, or
   * -9223372036854775807 if the player's timeline is empty or its current period belongs to other
   * ads.
   */
  public static long getCurrentContentPositionUs(Player player, AdPlaybackState timeline) {
    Timeline playerTimeline = player.getCurrentTimeline();
    // An empty timeline has no period to read, so the sentinel is returned before getPeriod is
    // called.
    if (playerTimeline.isEmpty()) {
      return -9223372036854775807L;
    }
    Timeline.Period currentWindow =
        playerTimeline.getPeriod(
            player.getCurrentPeriodIndex(), new Timeline.Period());
    // Only a period whose k() matches timeline.adsId under g1_2.g is converted; any other period gives
    // the sentinel.
    if (!Util.areEqual(currentWindow.getAdsId(), timeline.adsId)) {
      return -9223372036854775807L;
    }
    if (player.isPlayingAd()) {
      int adGroupIndex = player.getCurrentAdGroupIndex();
      int adIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
      return getAbsoluteAdPositionUs(
          Util.msToUs(player.getCurrentPosition()),
          adGroupIndex,
          adIndexInAdGroup,
          timeline);
    } else {
      // currentWindow.getPositionInWindowUs() is taken off before the content conversion, and -1 lets every ad group
      // count.
      return getAbsoluteContentPositionUs(
          Util.msToUs(player.getCurrentPosition())
              - currentWindow.getPositionInWindowUs(),
          /* nextWindowIndex= */ -1,
          timeline);
    }
  }

  /** Reverse of {@link #getAdPeriodPositionUs}. */
  public static long getAbsoluteAdPositionUs(
      long positionUs,
      int adGroupIndex,
      int adIndexInAdGroup,
      AdPlaybackState timeline) {
    AdPlaybackState.AdGroup adPeriod = timeline.getAdGroup(adGroupIndex);
    // This mirrors getAdPeriodPositionUs with each subtraction turned into an addition, so the two
    // cancel for the same group, index and state.
    long absolutePositionUs = positionUs + adPeriod.timeUs;
    for (int i = timeline.removedAdGroupCount; i < adGroupIndex; i++) {
      AdPlaybackState.AdGroup adGroup = timeline.getAdGroup(i);
      for (int j = 0; j < getAdCount(timeline, /* periodIndex= */ i); j++) {
        absolutePositionUs += adGroup.durationsUs[j];
      }
      absolutePositionUs -= adGroup.contentResumeOffsetUs;
    }
    if (adIndexInAdGroup < getAdCount(timeline, /* periodIndex= */ adGroupIndex)) {
      for (int i = 0; i < adIndexInAdGroup; i++) {
        absolutePositionUs += adPeriod.durationsUs[i];
      }
    }
    return absolutePositionUs;
  }

  /** Reverse of {@link #getContentPositionUs}. */
  public static long getAbsoluteContentPositionUs(
      long positionUs, int nextWindowIndex, AdPlaybackState timeline) {
    if (nextWindowIndex == -1) {
      nextWindowIndex = timeline.adGroupCount;
    }
    long absolutePositionUs = 0;
    for (int i = timeline.removedAdGroupCount; i < nextWindowIndex; i++) {
      AdPlaybackState.AdGroup period = timeline.getAdGroup(i);
      // Unlike getContentPositionUs, the break compares positionUs without the durations added so
      // far.
      if (period.timeUs == Long.MIN_VALUE || period.timeUs > positionUs) {
        break;
      }
      long nextPeriodStartPositionUs = period.timeUs + absolutePositionUs;
      for (int j = 0; j < getAdCount(timeline, /* periodIndex= */ i); j++) {
        absolutePositionUs += period.durationsUs[j];
      }
      absolutePositionUs -= period.contentResumeOffsetUs;
      long nextPeriodEndPositionUs = period.timeUs + period.contentResumeOffsetUs;
      // A position inside a group's span maps to no earlier than the group's start plus the ads
      // before it. Example: time 10000000, one 5000000 ad, h 5000000 and positionUs 12000000 give
      // 12000000.
      if (nextPeriodEndPositionUs > positionUs) {
        return Math.max(
            nextPeriodStartPositionUs, positionUs + absolutePositionUs);
      }
    }
    return positionUs + absolutePositionUs;
  }
}
