package app.chat;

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
 * Hilt bindings of ChatFaceViewModel: the view model into HiltViewModelMap, its class into the key set.
 */
@OriginatingElement(topLevelClass = ChatFaceViewModel.class)
public final class ChatFaceViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    /**
     * Maps ChatFaceViewModel into HiltViewModelMap as a ViewModel. The class key must match the
     * key-set entry below.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChatFaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatFaceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelEnabledModule {
    /**
     * Adds the class to HiltViewModelMap.KeySet. Only the presence of the key matters, and the
     * value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatFaceViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
