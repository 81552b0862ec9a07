/*
 * Base activity that wires CommunitySettingActivity into Dagger Hilt on top of BaseActivity. Each
 * constructor adds a listener that injects the subclass's members once the context is available.
 * onCreate takes the SavedStateHandleHolder from the lazily created ActivityComponentManager when
 * the application is a Hilt component manager. onDestroy releases the holder.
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

import app.community.CommunitySettingActivityInjector;

public abstract class Hilt_CommunitySettingActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so a manager assigned under the lock is visible to threads that skip the lock after
     * seeing a non-null value.
     */
    public volatile ActivityComponentManager generatedComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the parent's default factory to Hilt, so view models are created with their
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CommunitySettingActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            // componentManager builds the manager on first use, so this call can be the one that
            // creates it.
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no creation extras yet; the activity's default extras are
            // supplied so saved-state handles for view models can be built.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        // Marked @CallSuper because a subclass that skips this call never obtains the holder, and
        // onDestroy then has nothing to clear.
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
        if (!this.injected) {
            this.injected = true;
            ((CommunitySettingActivityInjector) generatedComponent()).inject((CommunitySettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_CommunitySettingActivity(int contentLayoutId) {
        super(contentLayoutId);
        addInjectionListener();
    }

    public Hilt_CommunitySettingActivity() {
        addInjectionListener();
    }
}
