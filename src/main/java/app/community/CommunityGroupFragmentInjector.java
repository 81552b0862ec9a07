package app.community;

import com.game.play.mate.ui.community.CommunityGroupUIFragment;

import en.e_2;

import gn.c_2;

import tn.a_2;

@e_2(c_2.class)
@a_2(topLevelClass = CommunityGroupUIFragment.class)
@vn.e_2
public interface CommunityGroupFragmentInjector {
  /**
   * Fills the injected members of the given fragment in place.
   */
  void inject(CommunityGroupUIFragment fragment);
}
