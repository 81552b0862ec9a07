package app.community;

import javax.inject.Provider;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * Builds a CommunityReceptionViewModel from the repository provider. Each get() creates a new view
 * model, and nothing is cached here.
 */
@e_2
@w_2
@x_2
public final class RepositoryInjectFactory implements h_2<CommunityReceptionViewModel> {
  public final Provider<CommunityReceptionRepository> repositoryProvider;

  public RepositoryInjectFactory(Provider<CommunityReceptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityReceptionViewModel get() {
    // The provider is asked again on every call, so its scope decides whether repositories are
    // shared.
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryInjectFactory create(
      Provider<CommunityReceptionRepository> repositoryProvider) {
    return new RepositoryInjectFactory(repositoryProvider);
  }

  public static CommunityReceptionViewModel newInstance(CommunityReceptionRepository repository) {
    return new CommunityReceptionViewModel(repository);
  }
}
