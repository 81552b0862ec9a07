package com.game.play.mate.ui.profile.backpack;

/**
 * Members injector of BackpackFragment: its Hilt_ base casts the fragment component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface BackpackFragment_GeneratedInjector {
    void injectBackpackFragment(BackpackFragment backpackFragment);
}
