/*
 * Wires Hilt dependency injection into a BaseFragment with data binding type B, for
 * BackpackFragment. Both onAttach overloads build a component context wrapper once and then
 * inject. getContext() returns that wrapper, and the layout inflater is cloned around one too, so
 * code that uses the fragment's context reaches its component. A lazily created component manager
 * serves generatedComponent(), injection and the ViewModel factory. Unlike the activities,
 * injection happens at attach and no saved-state holder is kept.
 */
package com.game.play.mate.ui.profile.backpack;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import com.game.play.mate.ui.profile.backpack.BackpackFragment_GeneratedInjector;

import com.game.play.mate.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BackpackFragment<B extends ViewDataBinding> extends BaseFragment<B>
    implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and never reset, so a later attach to a different activity fails the
   * check in onAttach(Activity).
   */
  public ContextWrapper componentContext;

  /**
   * Read from the base context when the wrapper is built; when true, getContext() keeps returning
   * the wrapper even after the host context is gone.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), so this flag makes the second call a no-op. For
   * example, Fragment.onAttach(Context) calls onAttach(Activity) when an activity host exists, so
   * injection happens there and the outer call skips it.
   */
  public boolean injected = false;

  public Hilt_BackpackFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @Deprecated
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on the first attach, when the wrapper is null, or on a reattach to the same activity;
    // attaching to a new activity after being retained fails with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach, only hand out a context when the get-context fix is disabled
    if (super.getContext() == null && !disableGetContextFix) {
      // With no host context and the fix enabled, the fragment reports no context, just as a plain
      // Fragment would.
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  private void ensureComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later attaches keep the original
    // ones.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context wraps both the inflater and this fragment, so views inflated through it
    // get a context tied to the fragment rather than only the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt view models come from the fragment's component and
    // others use the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to its injector interface and this instance, unchecked, to
   * BackpackFragment, which it must really be.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BackpackFragment_GeneratedInjector) generatedComponent())
          .injectBackpackFragment((BackpackFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
