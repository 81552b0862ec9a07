/*
 * Adds Hilt injection to a ComponentActivity: each constructor registers a context-available
 * listener that injects the activity once through CompleteUserInfoActivity_GeneratedInjector. The
 * ActivityComponentManager behind generatedComponent is created lazily with double-checked
 * locking. onCreate then fetches the manager's SavedStateHandleHolder, fills in creation extras
 * when it is invalid, and onDestroy clears it. getDefaultViewModelProviderFactory wraps the
 * default factory so Hilt ViewModels resolve against this component.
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

import com.game.play.mate.ui.login.CompleteUserInfoActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CompleteUserInfoActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the lock so threads reading without the lock see the finished manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder viewModelHolder;

  public Hilt_CompleteUserInfoActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever superclass
    // constructor is used.
    registerContextListener();
  }

  public Hilt_CompleteUserInfoActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs when ComponentActivity dispatches context availability during onCreate, so injected
        // fields exist before the subclass body runs.
        Hilt_CompleteUserInfoActivity.this.injectActivity();
      }
    });
  }

  private void initViewModelHolder() {
    // The holder is only created for a GeneratedComponentManager; otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHolder = componentManager().getSavedStateHandleHolder();
      if (viewModelHolder.isInvalid()) {
        // An invalid holder lacks extras, so the activity's default creation extras are supplied
        // before ViewModels are built.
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
          // Created at most once, under componentLock, after the second null check.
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
      // Marking first means a second context callback, or a direct call, cannot inject twice.
      injected = true;
      ((CompleteUserInfoActivity_GeneratedInjector) generatedComponent()).injectCompleteUserInfoActivity((CompleteUserInfoActivity) UnsafeCasts.unsafeCast(this));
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
    // The holder is set up only after super.onCreate, by which point injection has already run.
    initViewModelHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.clear();
    }
  }

  public boolean injected = false;
}
