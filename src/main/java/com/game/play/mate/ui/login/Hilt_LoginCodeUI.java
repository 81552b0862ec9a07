/*
 * Wires a ComponentActivity into Hilt: a context-available listener added by each constructor
 * injects the activity once through LoginCodeUI_GeneratedInjector. generatedComponent and
 * injection share one ActivityComponentManager, created lazily under componentLock. onCreate then
 * obtains the manager's SavedStateHandleHolder, supplying default creation extras if it is
 * invalid, and onDestroy clears it. The default ViewModel factory is wrapped so ViewModels can be
 * supplied by the activity's component.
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

import com.game.play.mate.ui.login.LoginCodeUI_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LoginCodeUI extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the lock-free fast path in componentManager() reads a completely constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewModelHolder;

  public Hilt_LoginCodeUI() {
    super();
    registerContextListener();
  }

  public Hilt_LoginCodeUI(int contentLayoutId) {
    super(contentLayoutId);
    // Registering in the constructor guarantees the listener exists before onCreate dispatches
    // context availability.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Called during ComponentActivity.onCreate, so injected members are set before the
        // subclass's code after super.onCreate.
        Hilt_LoginCodeUI.this.injectActivity();
      }
    });
  }

  private void initViewModelHolder() {
    // Only a GeneratedComponentManager gets a holder; otherwise the field stays null through onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHolder = componentManager().getSavedStateHandleHolder();
      // Without extras the holder is invalid, so the activity's default creation extras are handed
      // to it.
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
        // Rechecked under the lock so concurrent first calls build only one manager.
        if (componentManager == null) {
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
      // Set before injecting so a second context callback returns without injecting again.
      injected = true;
      ((LoginCodeUI_GeneratedInjector) generatedComponent()).injectLoginCodeUI((LoginCodeUI) UnsafeCasts.unsafeCast(this));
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
    // Cleared only when onCreate actually obtained a holder.
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  public boolean injected = false;
}
