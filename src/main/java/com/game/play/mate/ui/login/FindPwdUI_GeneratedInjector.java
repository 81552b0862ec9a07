package com.game.play.mate.ui.login;

/**
 * Members injector of FindPwdUI: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface FindPwdUI_GeneratedInjector {
    void injectFindPwdUI(FindPwdUI findPwdUI);
}
