package app.community;

import androidx.lifecycle.ViewModel;

import cn.h_2;
import cn.i_2;

import en.e_2;

import lo.d_2;
import lo.f_2;

@tn.a_2(topLevelClass = CommunityReceptionViewModel.class)
public final class ViewModelKeyModule {
  @h_2
  @e_2(gn.f_2.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Maps CommunityReceptionViewModel into HiltViewModelMap as a ViewModel. The class key must
     * match the key-set entry below.
     */
    @cn.a_2
    @d_2
    @f_2(CommunityReceptionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CommunityReceptionViewModel vm);
  }

  @h_2
  @e_2(gn.b_2.class)
  public static final class ViewModelEnabledModule {
    /**
     * Adds the class to HiltViewModelMap.KeySet. Only the presence of the key matters, and the
     * value is a constant true.
     */
    @i_2
    @d_2
    @f_2(CommunityReceptionViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
