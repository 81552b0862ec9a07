/*
 * Dependency-free Dagger factory for CommunityRepository. Each get builds a new repository through
 * newInstance, and create always returns the same factory object from InstanceHolder.
 */
package app.community;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultStateFactory implements Factory<CommunityRepository> {
  @Override
  public CommunityRepository get() {
    return newInstance();
  }

  public static DefaultStateFactory create() {
    return InstanceHolder.instance();
  }

  public static CommunityRepository newInstance() {
    return new CommunityRepository();
  }

  /**
   * Class initialization on first access creates INSTANCE once, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public static DefaultStateFactory instance() {
      return INSTANCE;
    }
  }
}
