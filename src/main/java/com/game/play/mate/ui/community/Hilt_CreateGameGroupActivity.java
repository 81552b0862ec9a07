/*
 * Base activity that ties CreateGameGroupActivity to Dagger Hilt, extending ComponentActivity
 * directly rather than BaseActivity and taking no binding type. A listener added in each
 * constructor runs inject when a context becomes available, filling the subclass's members a
 * single time. onCreate obtains the SavedStateHandleHolder from the lazily made
 * ActivityComponentManager if the application is a Hilt component manager. onDestroy clears it.
 */
package com.game.play.mate.ui.community;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.community.CreateGameGroupActivityInjector;

public abstract class Hilt_CreateGameGroupActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guard read and set only by inject; it is plain rather than volatile because inject is
     * reached from the listener.
     */
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The ComponentActivity factory is wrapped as the delegate for Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateGameGroupActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        // The holder is requested only when the application is a GeneratedComponentManager;
        // otherwise the field keeps its null default.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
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
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The null check covers applications without a Hilt component, where injectIfNeeded never
        // assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            // Only threads that saw null take the lock, and the second null check stops a second
            // manager from being created after the first thread finishes.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per activity instance to build the
     * manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Members are injected only once, on the first available context.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CreateGameGroupActivityInjector) generatedComponent()).inject((CreateGameGroupActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * The layout ID goes to ComponentActivity, and the listener is still registered, matching the
     * no-argument constructor.
     */
    public Hilt_CreateGameGroupActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectionListener();
    }

    public Hilt_CreateGameGroupActivity() {
        addInjectionListener();
    }
}
