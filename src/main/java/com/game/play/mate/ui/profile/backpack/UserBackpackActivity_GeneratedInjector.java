package com.game.play.mate.ui.profile.backpack;

/**
 * Members injector of UserBackpackActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface UserBackpackActivity_GeneratedInjector {
    void injectUserBackpackActivity(UserBackpackActivity userBackpackActivity);
}
