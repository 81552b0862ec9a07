package com.game.play.mate.ui.login;

/**
 * Members injector of LoginUI: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface LoginUI_GeneratedInjector {
    void injectLoginUI(LoginUI loginUI);
}
