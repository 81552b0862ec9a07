/*
 * Adds Hilt injection to a ComponentActivity: every constructor registers a context-available
 * listener that injects once through LoginUI_GeneratedInjector. A single ActivityComponentManager,
 * built lazily with double-checked locking, serves generatedComponent and injection. After
 * onCreate, when the application is a GeneratedComponentManager, the manager's
 * SavedStateHandleHolder is fetched, given default creation extras if invalid, and cleared in
 * onDestroy. The default ViewModel factory is wrapped so Hilt ViewModels can be created.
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

import com.game.play.mate.ui.login.LoginUI_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_LoginUI extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile lets the unsynchronized null check read a manager safely published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewModelHolder;

  public Hilt_LoginUI() {
    super();
    registerContextListener();
  }

  public Hilt_LoginUI(int contentLayoutId) {
    super(contentLayoutId);
    // Adding the listener here means it is already registered when onCreate reports the context as
    // available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs inside ComponentActivity.onCreate, so fields are injected before the subclass body
        // after super.onCreate.
        Hilt_LoginUI.this.injectActivity();
      }
    });
  }

  private void initViewModelHolder() {
    // Non-GeneratedComponentManager hosts get no holder, so viewModelHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHolder = componentManager().getSavedStateHandleHolder();
      // A holder without extras is invalid; the default creation extras of this activity are
      // supplied.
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
          // Only the first caller to pass both null checks creates the manager.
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
      // Marked before injecting, so later context callbacks skip injection.
      injected = true;
      ((LoginUI_GeneratedInjector) generatedComponent()).injectLoginUI((LoginUI) UnsafeCasts.unsafeCast(this));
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
    // Called after super.onCreate, when injection through the context listener has already
    // completed.
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A holder exists only for a GeneratedComponentManager.
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  public boolean injected = false;
}
