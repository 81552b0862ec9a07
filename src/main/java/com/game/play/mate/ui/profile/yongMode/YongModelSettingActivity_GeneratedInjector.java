package com.game.play.mate.ui.profile.yongMode;

/**
 * Members injector of YongModelSettingActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface YongModelSettingActivity_GeneratedInjector {
    void injectYongModelSettingActivity(YongModelSettingActivity yongModelSettingActivity);
}
