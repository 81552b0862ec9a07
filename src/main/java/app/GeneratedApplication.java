package app;

import android.app.Application;

import com.game.play.mate.App;

import on.c_2;

import vn.d_2;

/**
 * Base class whose onCreate injects the App before Application's own onCreate runs.
 */
public abstract class GeneratedApplication extends Application implements d_2 {

    public boolean injected = false;

    /**
     * Each get() on this supplier builds a whole new component tree from AppHiltComponents.
     */
    public final mn.d_2 componentManager =
            new mn.d_2(new mn.f_2() {
                @Override
                public Object get() {
                    return AppHiltComponents.builder()
                            .applicationContextModule(new c_2(GeneratedApplication.this))
                            .build();
                }
            });

    @Override
    public final mn.d_2 C() {
        return componentManager;
    }

    // Runs the application injection only once
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if injection throws it stays true and later
            // calls never retry.
            injected = true;
            ((AppEntryPoint) u()).inject((App) vn.i_2.a(this));
        }
    }

    @j.i_2
    @Override
    public void onCreate() {
        // Injection must come first so the App is set up before super.onCreate() runs.
        inject();
        super.onCreate();
    }

    @Override
    public final Object u() {
        return C().u();
    }
}
