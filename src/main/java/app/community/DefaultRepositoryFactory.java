/*
 * Dagger factory for CommunityReceptionRepository, which needs no dependencies. get calls
 * newInstance, which constructs a new repository each time. create returns one shared factory.
 */
package app.community;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultRepositoryFactory implements Factory<CommunityReceptionRepository> {
  @Override
  public CommunityReceptionRepository get() {
    return newInstance();
  }

  public static DefaultRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  public static CommunityReceptionRepository newInstance() {
    return new CommunityReceptionRepository();
  }

  /**
   * The holder is initialized by the JVM on first use, so INSTANCE is built lazily and once.
   */
  public static final class InstanceHolder {
    public static final DefaultRepositoryFactory INSTANCE = new DefaultRepositoryFactory();

    public static DefaultRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
