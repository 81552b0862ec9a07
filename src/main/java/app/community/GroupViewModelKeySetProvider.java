/*
 * Dagger factory for the Boolean that puts CommunityModelView into Hilt's view model key set. get
 * and isEnabled both forward to GroupEnabledModule.isEnabled, which returns true. create returns
 * the one instance held by InstanceHolder.
 */
package app.community;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GroupViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static GroupViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return GroupViewModelModule.GroupEnabledModule.isEnabled();
  }

  /**
   * The JVM initializes this nested class on first use, so the shared factory is built lazily and
   * once.
   */
  public static final class InstanceHolder {
    public static final GroupViewModelKeySetProvider INSTANCE = new GroupViewModelKeySetProvider();

    public static GroupViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
