package com.game.play.mate;

/**
 * Members injector of MainActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
