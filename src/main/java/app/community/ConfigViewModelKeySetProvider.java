package app.community;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * Boxes the key-set flag as a Boolean. The class holds no state, so a single shared instance is
 * reused.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ConfigViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ConfigViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Delegates so that ConfigEnabledModule remains the only place this value is defined.
   */
  public static boolean isEnabled() {
    return ConfigViewModelModule.ConfigEnabledModule.isEnabled();
  }

  public static final class InstanceHolder {
    public static final ConfigViewModelKeySetProvider INSTANCE = new ConfigViewModelKeySetProvider();

    public static ConfigViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
