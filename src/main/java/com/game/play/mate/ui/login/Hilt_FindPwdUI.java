/*
 * Provides injection for a ComponentActivity subclass through an ActivityComponentManager built on
 * first use. A listener added in the constructor calls injectActivity when the context becomes
 * available, and the injected flag keeps this to one injection. After onCreate the activity takes
 * the SavedStateHandleHolder from its manager when the application is a GeneratedComponentManager,
 * supplies default extras if the holder is invalid, and clears it in onDestroy. The default
 * ViewModel factory is wrapped by DefaultViewModelFactories.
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

import com.game.play.mate.ui.login.FindPwdUI_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_FindPwdUI extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread skipping the lock still sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewModelHolder;

  public Hilt_FindPwdUI() {
    super();
    registerContextListener();
  }

  public Hilt_FindPwdUI(int contentLayoutId) {
    super(contentLayoutId);
    // Registering here places the listener before onCreate, which is where ComponentActivity
    // reports the context as available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection happens inside ComponentActivity.onCreate, before the subclass's own onCreate
        // code after super.
        Hilt_FindPwdUI.this.injectActivity();
      }
    });
  }

  private void initViewModelHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHolder = componentManager().getSavedStateHandleHolder();
      // Invalid means no extras have been set, so this activity's default creation extras are
      // given to the holder.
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
      // Lock taken only when the field is null; the inner check stops a second thread from
      // replacing the manager.
      synchronized (componentLock) {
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
      // Flag first, so re-entry or a repeated callback never injects twice.
      injected = true;
      ((FindPwdUI_GeneratedInjector) generatedComponent()).injectFindPwdUI((FindPwdUI) UnsafeCasts.unsafeCast(this));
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
    // Runs after super.onCreate, so injection has finished before the holder is read.
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null unless the application is a GeneratedComponentManager.
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  public boolean injected = false;
}
