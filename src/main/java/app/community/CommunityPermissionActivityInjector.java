package app.community;

import com.game.play.mate.ui.community.CommunityPermissionActivity;

/**
 * Members injector of CommunityPermissionActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityPermissionActivityInjector {
    /**
     * Fills the injected members of the given activity in place.
     */
    void inject(CommunityPermissionActivity activity);
}
