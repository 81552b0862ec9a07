package app.community;

import com.game.play.mate.ui.community.CommunitySettingActivity;

import en.e_2;

import gn.a_2;

@e_2(a_2.class)
@tn.a_2(topLevelClass = CommunitySettingActivity.class)
@vn.e_2
public interface CommunitySettingActivityInjector {
  /**
   * Fills the injected members of the given activity in place.
   */
  void inject(CommunitySettingActivity activity);
}
