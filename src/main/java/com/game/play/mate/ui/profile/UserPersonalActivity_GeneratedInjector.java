package com.game.play.mate.ui.profile;

/**
 * Members injector of UserPersonalActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface UserPersonalActivity_GeneratedInjector {
    void injectUserPersonalActivity(UserPersonalActivity userPersonalActivity);
}
