/*
 * Wires Hilt dependency injection into a BaseActivity with data binding type B, for
 * UserPersonalActivity. A listener added in each constructor calls inject() when the context
 * becomes available during super.onCreate, so injected fields exist before the subclass's onCreate
 * logic runs. A single lazily created component manager backs generatedComponent(), injection, the
 * SavedStateHandleHolder and the ViewModel factory. The holder is fetched in onCreate after
 * injection and cleared in onDestroy.
 */
package com.game.play.mate.ui.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import com.game.play.mate.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.game.play.mate.ui.profile.UserPersonalActivity_GeneratedInjector;

public abstract class Hilt_UserPersonalActivity<B extends ViewDataBinding> extends BaseActivity<B>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile is needed for the double-checked lazy creation in componentManager() to publish a
   * complete object to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so a repeated context callback does not inject twice.
   */
  public boolean injected = false;

  /**
   * Passes the layout id on to BaseActivity and registers the injection listener, like the no-arg
   * constructor.
   */
  public Hilt_UserPersonalActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Called after super.onCreate has injected; it gives an invalid holder the default creation
   * extras so view models can receive a SavedStateHandle.
   */
  private void injectIfNeeded() {
    // Without a GeneratedComponentManager the holder stays null, so onDestroy skips release.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner one keeps creation to a single instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models are built from the component and all
    // others go to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to UserPersonalActivity_GeneratedInjector and this instance, unchecked, to
   * UserPersonalActivity before injecting.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((UserPersonalActivity_GeneratedInjector) generatedComponent())
          .injectUserPersonalActivity((UserPersonalActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come after super.onCreate, which has already triggered injection and created the
    // component manager used here.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Registers the same listener without a layout id, relying on BaseActivity's no-arg constructor.
   */
  public Hilt_UserPersonalActivity() {
    registerContextListener();
  }
}
