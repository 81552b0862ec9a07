package app;

import com.game.play.mate.App;

/**
 * Members injector of App: GeneratedApplication casts the application component to this and
 * injects the App once, before Application.onCreate.
 */
public interface AppEntryPoint {
    void inject(App app);
}
