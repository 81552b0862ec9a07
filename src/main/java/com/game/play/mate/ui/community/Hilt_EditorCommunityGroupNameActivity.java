/*
 * Base activity that links EditorCommunityGroupNameActivity with Dagger Hilt over BaseActivity.
 * Both constructors install a context-available listener whose call to inject fills the subclass's
 * members once. During onCreate, the SavedStateHandleHolder is read from the lazily built
 * ActivityComponentManager when the application exposes a Hilt component, and its extras are set
 * if it is invalid. onDestroy clears the holder.
 */
package com.game.play.mate.ui.community;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.game.play.mate.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import app.community.EditorCommunityGroupNameActivityInjector;

public abstract class Hilt_EditorCommunityGroupNameActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Assigned only by injectIfNeeded and released in onDestroy; null whenever the application is
     * not a Hilt component manager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the BaseActivity default as its delegate, so injected
        // view models get their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void addInjectionListener() {
        // Registered from the constructor so injection happens as soon as the activity receives
        // its context, inside super.onCreate, ahead of injectIfNeeded.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EditorCommunityGroupNameActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // setExtras gives an invalid holder the default view model creation extras so
            // saved-state handles can be created later.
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
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first read skips the lock once the manager exists; the inner check stops a second
        // thread from creating another manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Members are injected only once, on the first available context.
    public void inject() {
        // Because the flag flips before the injector runs, repeated listener calls or a throwing
        // injection never cause a second attempt.
        if (!this.injected) {
            this.injected = true;
            ((EditorCommunityGroupNameActivityInjector) generatedComponent()).inject((EditorCommunityGroupNameActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_EditorCommunityGroupNameActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectionListener();
    }

    public Hilt_EditorCommunityGroupNameActivity() {
        addInjectionListener();
    }
}
