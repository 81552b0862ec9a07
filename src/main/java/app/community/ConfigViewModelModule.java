package app.community;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers WaveRippleViewModel with Hilt through two modules. One binds the view model into the
 * ViewModelComponent's view model map. The other adds a true entry under the same class key to the
 * ActivityRetainedComponent's key set.
 */
@OriginatingElement(topLevelClass = WaveRippleViewModel.class)
public final class ConfigViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ConfigBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(WaveRippleViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(WaveRippleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ConfigEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(WaveRippleViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The value is constant; the key set is defined by its keys.
      return true;
    }
  }
}
