/*
 * Gives a BaseFragment subclass Hilt injection: on attach it wraps the host context in a
 * FragmentComponentManager context wrapper, then injects itself once through the
 * GameGroupFragment_GeneratedInjector view of its component. getContext and onGetLayoutInflater
 * hand out that wrapper, so code using the context and views inflated from it reach the fragment's
 * component. The component manager is built lazily under componentLock and reached through
 * generatedComponent, while componentContext, contextReady and injected carry state across both
 * onAttach overloads. The default ViewModel factory is wrapped by DefaultViewModelFactories so
 * Hilt ViewModels can be created for this fragment.
 */
package com.game.play.mate.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.game.play.mate.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.game.play.mate.ui.home.GameGroupFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * A fragment with injection capabilities.
 */
public abstract class Hilt_GameGroupFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_GameGroupFragment(int layoutId) {
    super(layoutId);
  }

  public final void initializeComponentContext() {
    // The wrapper is built once per instance and reused on later attaches, which is why
    // onAttach(Activity) checks that the activity has not changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // True when the library flag reports the fix disabled; getContext then keeps returning the
      // wrapper even after super.getContext() becomes null.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix active, null is returned instead of building a wrapper
    // around a null base.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is the host; the wrapper has to exist before
    // injection asks for the component.
    initializeComponentContext();
    injectFragment();
  }

  /**
   * Clones the inflater into the context wrapper of this fragment's component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper around the inflater's own context, so layouts inflated by this
    // fragment resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Rejects a second attach to a different activity, since these fragments must not be retained.
   */
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A null wrapper means this is the first attach; otherwise the wrapper's activity must be this
    // one, or checkState throws IllegalStateException with the message below.
    boolean sameContextUsed = (wrappedContext == null)
        || (FragmentComponentManager.findActivity(wrappedContext) == activity);
    Preconditions.checkState(sameContextUsed,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the common path skips the lock, and the second check stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so when both onAttach overloads run for one attach only the first
      // injects.
      injected = true;
      ((GameGroupFragment_GeneratedInjector) generatedComponent()).injectGameGroupFragment((GameGroupFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean contextReady;

  public boolean injected = false;

  public ContextWrapper componentContext;
}
