package app.community;

import com.game.play.mate.ui.community.CommunitySettingActivity;

/**
 * Members injector of CommunitySettingActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunitySettingActivityInjector {
    /**
     * Fills the injected members of the given activity in place.
     */
    void inject(CommunitySettingActivity activity);
}
