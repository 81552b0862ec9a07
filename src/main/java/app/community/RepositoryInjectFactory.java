/*
 * Dagger factory that builds a CommunityReceptionViewModel around a CommunityReceptionRepository.
 * get fetches a repository from the provider on every call and hands it to newInstance, so each
 * call yields a new view model.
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
public final class RepositoryInjectFactory implements Factory<CommunityReceptionViewModel> {
  public final Provider<CommunityReceptionRepository> repositoryProvider;

  public RepositoryInjectFactory(Provider<CommunityReceptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityReceptionViewModel get() {
    // The provider, possibly backed by DefaultRepositoryFactory, decides whether this repository
    // is new or shared.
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
