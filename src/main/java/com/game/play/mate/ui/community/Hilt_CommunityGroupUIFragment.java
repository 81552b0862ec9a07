/*
 * Injects CommunityGroupUIFragment through the component from componentManager(), cast to
 * CommunityGroupFragmentInjector. Both onAttach overloads first make sure componentContext exists
 * by wrapping the host context with FragmentComponentManager, then call inject(), which runs only
 * once per instance. getContext returns that wrapper instead of the host context.
 * onGetLayoutInflater clones the inflater into a wrapper as well, so views the fragment inflates
 * see its component. The component manager is built lazily under componentLock.
 */
package com.game.play.mate.ui.community;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.MainThread;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.community.CommunityGroupFragmentInjector;

public abstract class Hilt_CommunityGroupUIFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Once created it is never reset; onAttach uses it to detect reattachment to a different
   * activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context when componentContext is created. When true, getContext keeps
   * returning the wrapper even after super.getContext() is null.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CommunityGroupUIFragment() {
    super();
  }

  public Hilt_CommunityGroupUIFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Creates the component context wrapper the first time it is needed.
  private void injectIfNecessary() {
    // Built only on the first call, so later attaches keep the first wrapper and the activity it
    // holds.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
   * Creates the FragmentComponentManager.
   *
   * <p>This method can be overridden to provide a custom FragmentComponentManager.
   *
   * @return The FragmentComponentManager used to create injectors.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment once, through the generated component.
  public void inject() {
    if (!injected) {
      injected = true;
      ((CommunityGroupFragmentInjector) generatedComponent())
          .inject(UnsafeCasts.<CommunityGroupUIFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that already has a component context may only be attached to the same activity.
    ContextWrapper componentContext = this.componentContext;
    // Example: on the first attach componentContext is null and the check passes. A fragment
    // reattached to another activity fails the check and throws with the message below.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectIfNecessary();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the fix is disabled; in that case it falls through
    // to the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext yields a copy of the inflater bound to the component wrapper, leaving the
    // base inflater untouched.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
