package com.game.play.mate.ui.profile.card;

/**
 * Members injector of TorroRixSettingActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface TorroRixSettingActivity_GeneratedInjector {
    void injectTorroRixSettingActivity(TorroRixSettingActivity torroRixSettingActivity);
}
