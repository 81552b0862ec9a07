/*
 * Dagger factory that builds a WaveRippleViewModel from a ChatRoomRepository. get asks the held
 * provider for a repository on every call and passes it to newInstance, so each call constructs a
 * new view model.
 */
package app.community;

import javax.inject.Provider;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigRepositoryFactory implements Factory<WaveRippleViewModel> {
  public final Provider<ChatRoomRepository> repositoryProvider;

  public ConfigRepositoryFactory(Provider<ChatRoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaveRippleViewModel get() {
    // Whether the repository is shared or fresh depends on the provider passed to create, not on
    // this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ConfigRepositoryFactory create(Provider<ChatRoomRepository> repositoryProvider) {
    return new ConfigRepositoryFactory(repositoryProvider);
  }

  public static WaveRippleViewModel newInstance(ChatRoomRepository repository) {
    return new WaveRippleViewModel(repository);
  }
}
