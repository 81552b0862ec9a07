/*
 * Wires dependency injection into CommunityBlackListActivity. Both constructors register a
 * context-available listener that calls inject(). inject() casts the component from
 * componentManager() to CommunityBlackListActivityInjector and injects this instance once. The
 * component manager is created lazily under lock and then reused by this instance. onCreate
 * fetches the SavedStateHandleHolder when the application is a GeneratedComponentManager, and
 * onDestroy clears it.
 */
package com.game.play.mate.ui.community;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.game.play.mate.base.BaseActivity;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import app.community.CommunityBlackListActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_CommunityBlackListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Written once by componentManager(). It is volatile so that a thread seeing it non-null also
   * sees the fully built manager without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector runs, so a repeated or reentrant call skips injection.
   */
  public boolean injected = false;

  /**
   * Stays null unless onCreate finds a GeneratedComponentManager application.
   */
  public SavedStateHandleHolder lifecycleHelper;

  /**
   * Both constructors register the listener, so injection happens whichever one a subclass calls.
   */
  public Hilt_CommunityBlackListActivity(int layoutId) {
    super(layoutId);
    addContextListener();
  }

  public Hilt_CommunityBlackListActivity() {
    addContextListener();
  }

  // Injects as soon as a context is available.
  private void addContextListener() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  // Sets up the saved state handle holder when the application hosts the component.
  private void injectIfNecessary() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = componentManager().getSavedStateHandleHolder();
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Provides the ActivityComponentManager which is scoped to this activity.
   *
   * @return The ActivityComponentManager used to create injectors.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager.
   *
   * <p>This method can be overridden to provide a custom ActivityComponentManager.
   *
   * @return The ActivityComponentManager used to create injectors.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects this activity once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      ((CommunityBlackListActivityInjector) generatedComponent())
          .inject(UnsafeCasts.<CommunityBlackListActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNecessary();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where the application is not a GeneratedComponentManager and onCreate never
    // assigned the holder.
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
