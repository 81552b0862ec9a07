package app.community;

import com.game.play.mate.ui.community.CommunityModelView;

import javax.inject.Provider;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * Builds a CommunityModelView from a CommunityRepository provider, which is asked again on each
 * get().
 */
@e_2
@w_2
@x_2
public final class GroupProvidesFactory implements h_2<CommunityModelView> {
  public final Provider<CommunityRepository> stateProvider;

  public GroupProvidesFactory(Provider<CommunityRepository> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public CommunityModelView get() {
    return newInstance(stateProvider.get());
  }

  public static GroupProvidesFactory create(Provider<CommunityRepository> stateProvider) {
    return new GroupProvidesFactory(stateProvider);
  }

  /**
   * Always returns a new CommunityModelView. The provider's scope decides whether the repository
   * is shared.
   */
  public static CommunityModelView newInstance(CommunityRepository state) {
    return new CommunityModelView(state);
  }
}
