package app.community;

import com.game.play.mate.ui.community.VideoRtcChannelActivity;

import en.e_2;

import gn.a_2;

@e_2(a_2.class)
@tn.a_2(topLevelClass = VideoRtcChannelActivity.class)
@vn.e_2
public interface VideoRtcChannelActivityInjector {
  /**
   * Fills the injected members of the given activity in place.
   */
  void inject(VideoRtcChannelActivity activity);
}
