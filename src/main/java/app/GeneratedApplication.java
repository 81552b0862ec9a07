/*
 * Base Application that owns the Hilt component manager and injects the App. The manager's
 * supplier builds the component through AppHiltComponents when first asked. onCreate calls
 * inject(), which casts that component to AppEntryPoint and injects this object typed as App,
 * guarded by the injected flag.
 */
package app;

import android.app.Application;

import com.game.play.mate.App;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class GeneratedApplication extends Application implements GeneratedComponentManagerHolder {

    public boolean injected = false;

    /**
     * ApplicationComponentManager runs this supplier on the first generatedComponent() call and
     * returns that same component afterwards.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return AppHiltComponents.builder()
                            .applicationContextModule(new ApplicationContextModule(GeneratedApplication.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    // Runs the application injection only once
    public void inject() {
        if (!injected) {
            // The flag is set before the injection call, so a call to inject() made during
            // injection does not start a second one.
            injected = true;
            ((AppEntryPoint) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so Application.onCreate() starts with injection
        // already done.
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
