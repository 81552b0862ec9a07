package app.community;

import androidx.lifecycle.ViewModel;

import cn.h_2;
import cn.i_2;

import en.e_2;

import lo.d_2;
import lo.f_2;

@tn.a_2(topLevelClass = WaveRippleViewModel.class)
public final class ConfigViewModelModule {
  @h_2
  @e_2(gn.f_2.class)
  public abstract static class ConfigBindingModule {
    /**
     * Maps WaveRippleViewModel into HiltViewModelMap as a ViewModel. The key must match the
     * key-set entry below.
     */
    @cn.a_2
    @d_2
    @f_2(WaveRippleViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(WaveRippleViewModel vm);
  }

  @h_2
  @e_2(gn.b_2.class)
  public static final class ConfigEnabledModule {
    /**
     * Adds WaveRippleViewModel to HiltViewModelMap.KeySet. Only the key's presence counts, and the
     * value is a constant true.
     */
    @i_2
    @d_2
    @f_2(WaveRippleViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
