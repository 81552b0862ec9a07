package app.community;

import com.game.play.mate.ui.community.CommunityMemberInfoActivity;

import en.e_2;

import gn.a_2;

@e_2(a_2.class)
@tn.a_2(topLevelClass = CommunityMemberInfoActivity.class)
@vn.e_2
public interface CommunityMemberInfoActivityInjector {
  /**
   * Fills the injected members of the given activity in place.
   */
  void inject(CommunityMemberInfoActivity activity);
}
