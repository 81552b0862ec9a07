/*
 * Dagger factory for the Boolean key-set entry of CommunityReceptionViewModel. get and isEnabled
 * both forward to ViewModelEnabledModule.isEnabled, which returns true. create returns the single
 * instance held by InstanceHolder.
 */
package app.community;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return ViewModelKeyModule.ViewModelEnabledModule.isEnabled();
  }

  /**
   * First access triggers JVM class initialization, which builds INSTANCE lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
