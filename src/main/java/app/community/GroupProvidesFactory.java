/*
 * Dagger factory that constructs a CommunityModelView from a CommunityRepository. get asks the
 * stored provider for a repository each time and passes it to newInstance, so every call produces
 * a new view model.
 */
package app.community;

import com.game.play.mate.ui.community.CommunityModelView;

import javax.inject.Provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupProvidesFactory implements Factory<CommunityModelView> {
  public final Provider<CommunityRepository> stateProvider;

  public GroupProvidesFactory(Provider<CommunityRepository> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public CommunityModelView get() {
    // Sharing of the repository is decided by the provider passed to create, which may come from
    // DefaultStateFactory.
    return newInstance(stateProvider.get());
  }

  public static GroupProvidesFactory create(Provider<CommunityRepository> stateProvider) {
    return new GroupProvidesFactory(stateProvider);
  }

  public static CommunityModelView newInstance(CommunityRepository state) {
    return new CommunityModelView(state);
  }
}
