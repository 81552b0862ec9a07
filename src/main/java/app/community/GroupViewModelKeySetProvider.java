package app.community;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * Boxes the key-set flag as a Boolean. The class holds no state, so one shared instance serves all
 * callers.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class GroupViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static GroupViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Delegates so that GroupEnabledModule stays the single source of the value.
   */
  public static boolean isEnabled() {
    return GroupViewModelModule.GroupEnabledModule.isEnabled();
  }

  public static final class InstanceHolder {
    public static final GroupViewModelKeySetProvider INSTANCE = new GroupViewModelKeySetProvider();

    public static GroupViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
