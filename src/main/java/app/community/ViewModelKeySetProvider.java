package app.community;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * Supplies the key-set flag boxed as a Boolean. It holds no state, so one shared instance serves
 * every caller.
 */
@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Delegates so that ViewModelEnabledModule stays the single source of this value.
   */
  public static boolean isEnabled() {
    return ViewModelKeyModule.ViewModelEnabledModule.isEnabled();
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
