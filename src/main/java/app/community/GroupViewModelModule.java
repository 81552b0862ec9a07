package app.community;

import androidx.lifecycle.ViewModel;

import com.game.play.mate.ui.community.CommunityModelView;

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
 * Registers CommunityModelView with Hilt using two modules that share one class key. The
 * ViewModelComponent module binds the view model into the view model map. The
 * ActivityRetainedComponent module adds a constant true entry to the key set.
 */
@OriginatingElement(topLevelClass = CommunityModelView.class)
public final class GroupViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class GroupBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(CommunityModelView.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(CommunityModelView vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class GroupEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(CommunityModelView.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // The value is always true; the entry's key is what the key set records.
      return true;
    }
  }
}
