package app.community;

import com.game.play.mate.ui.community.CommunityPermissionActivity;

/**
 * Members injector of CommunityPermissionActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityPermissionActivityInjector {
    void inject(CommunityPermissionActivity communityPermissionActivity);
}
