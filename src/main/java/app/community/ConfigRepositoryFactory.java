package app.community;

import javax.inject.Provider;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * Builds a WaveRippleViewModel around a ChatRoomRepository taken from the provider on every get().
 */
@e_2
@w_2
@x_2
public final class ConfigRepositoryFactory implements h_2<WaveRippleViewModel> {
  public final Provider<ChatRoomRepository> repositoryProvider;

  public ConfigRepositoryFactory(Provider<ChatRoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaveRippleViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfigRepositoryFactory create(Provider<ChatRoomRepository> repositoryProvider) {
    return new ConfigRepositoryFactory(repositoryProvider);
  }

  /**
   * Always returns a new view model. The provider's scope decides whether the repository is
   * shared.
   */
  public static WaveRippleViewModel newInstance(ChatRoomRepository repository) {
    return new WaveRippleViewModel(repository);
  }
}
