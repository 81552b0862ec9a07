/*
 * Adds Hilt injection to ChatActivity on top of ComponentActivity. Both constructors register a
 * context listener that runs inject() once; inject() fetches the component from a lazily created
 * ActivityComponentManager and hands the ChatActivity to its injector. onCreate then attaches the
 * manager's SavedStateHandleHolder, onDestroy clears it, and the default view model factory is
 * wrapped so view models come through Hilt's factory.
 */
package com.game.play.mate.chat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;

import com.game.play.mate.chat.ChatActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChatActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path, so volatile is what makes a manager created by
     * another thread visible in full.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder viewModelLifecycle;
    /**
     * Once true it stays true for the activity's life, so inject() acts only on its first call.
     */
    public boolean injected = false;

    public Hilt_ChatActivity() {
        registerContextListener();
    }

    public Hilt_ChatActivity(int contentLayoutId) {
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

    private void injectIfNeeded() {
        // Without a GeneratedComponentManager application no holder is fetched, and
        // viewModelLifecycle stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no extras yet, so it is given this activity's default view
            // model creation extras.
            if (viewModelLifecycle.isInvalid()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once outside the lock for speed and again inside it, so racing threads still
        // create only one manager.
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

    public void inject() {
        if (!injected) {
            injected = true;
            ((ChatActivity_GeneratedInjector) generatedComponent()).injectChatActivity(UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited factory to DefaultViewModelFactories, which returns the factory used
        // for this activity's view models.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
