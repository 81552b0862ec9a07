/*
 * Adds Hilt injection to MainActivity on top of BaseActivity. Each constructor registers a context
 * listener that calls inject() once; inject() fetches the component from a lazily built
 * ActivityComponentManager and has it fill MainActivity's fields. After super.onCreate,
 * injectIfNeeded links the activity to the manager's SavedStateHandleHolder, and onDestroy clears
 * that holder. View models are requested through a factory wrapped by DefaultViewModelFactories.
 */
package com.game.play.mate;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import com.game.play.mate.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.game.play.mate.MainActivity_GeneratedInjector;

public abstract class Hilt_MainActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that reads it outside the lock in componentManager() sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder viewModelLifecycle;
    /**
     * Set before the injector call and never reset, so later context callbacks do nothing.
     */
    public boolean injected = false;

    public Hilt_MainActivity(int layoutId) {
        super(layoutId);
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // The holder stays null when the application is not a GeneratedComponentManager, because
        // injectIfNeeded then skips it.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check keeps later calls cheap. The locked second check ensures that only
        // one manager is created when two threads race here.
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void injectIfNeeded() {
        // Only an application that is itself a GeneratedComponentManager has a component to draw
        // the holder from; otherwise nothing is linked.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            if (viewModelLifecycle.isInvalid()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Casts the component to MainActivity's injector interface and passes this, cast to the
     * concrete subclass, so its fields are filled.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_MainActivity() {
        registerContextListener();
    }
}
