package com.game.play.mate.ui.home;

/**
 * Members injector of GameGroupFragment: its Hilt_ base casts the fragment component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface GameGroupFragment_GeneratedInjector {
    void injectGameGroupFragment(GameGroupFragment gameGroupFragment);
}
