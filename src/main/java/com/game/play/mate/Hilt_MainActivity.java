package com.game.play.mate;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import annotation.CallSuper;

import com.game.play.mate.base.BaseActivity;

import components.ActivityComponentManager;
import components.ComponentLifecycleHelper;

import contextaware.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import generated.ActivityCasts;
import generated.ComponentApplication;
import generated.GeneratedComponentHolder;

import injection.MainActivity_GeneratedInjector;

/**
 * Base for MainActivity that wires in dependency injection: injection runs once, when the context
 * becomes available, before subclass onCreate code.
 */
public abstract class Hilt_MainActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentLifecycleHelper viewModelLifecycle;
    /**
     * Guards inject() so a repeated context-available callback cannot inject a second time.
     */
    public boolean injected = false;

    public Hilt_MainActivity(int layoutId) {
        super(layoutId);
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created from the injected component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager
        // without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    public final void injectIfNeeded() {
        // Only applications of this type provide the helper; otherwise viewModelLifecycle stays
        // null and onDestroy skips clear().
        if (getApplication() instanceof ComponentApplication) {
            viewModelLifecycle = getComponentManager().getLifecycleHelper();
            if (viewModelLifecycle.needsExtras()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) getGeneratedComponent()).injectMainActivity(ActivityCasts.cast(this));
        }
    }

    public Hilt_MainActivity() {
        registerContextListener();
    }
}
