/*
 * Gives a ComponentActivity Hilt injection and ViewModel support through a lazily built
 * ActivityComponentManager. A context-available listener registered in each constructor injects
 * once, during ComponentActivity.onCreate and before the subclass's code after super.onCreate.
 * After onCreate, when the application is a GeneratedComponentManager, it takes the manager's
 * SavedStateHandleHolder, supplies default creation extras if the holder is invalid, and clears it
 * in onDestroy. The default ViewModel factory is wrapped so ViewModels can come from the
 * activity's component.
 */
package com.game.play.mate.ui.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.game.play.mate.ui.login.BindPhoneUI_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BindPhoneUI extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager() never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewModelHolder;

  public Hilt_BindPhoneUI() {
    super();
    // Registered in the constructor so the listener is in place before onCreate dispatches context
    // availability.
    registerContextListener();
  }

  public Hilt_BindPhoneUI(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_BindPhoneUI.this.injectActivity();
      }
    });
  }

  private void initViewModelHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it receives this activity's defaults
      // before any ViewModel is created.
      if (viewModelHolder.isInvalid()) {
        viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Second check inside the lock stops two racing threads from each creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before the call, so repeated context callbacks inject at most once.
      injected = true;
      ((BindPhoneUI_GeneratedInjector) generatedComponent()).injectBindPhoneUI((BindPhoneUI) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Only set in initViewModelHolder, so this is null when the application was not a
    // GeneratedComponentManager.
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  public boolean injected = false;
}
