/*
 * Dagger factory for the Boolean entry that marks WaveRippleViewModel in Hilt's view model key
 * set. get and isEnabled both delegate to ConfigEnabledModule.isEnabled, which returns true.
 * create hands out the single instance kept in InstanceHolder.
 */
package app.community;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfigViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ConfigViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static boolean isEnabled() {
    return ConfigViewModelModule.ConfigEnabledModule.isEnabled();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    public static final ConfigViewModelKeySetProvider INSTANCE = new ConfigViewModelKeySetProvider();

    public static ConfigViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
