package app.community;

import com.game.play.mate.ui.community.CommunityInfoActivity;

/**
 * Members injector of CommunityInfoActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityInfoActivityInjector {
    void inject(CommunityInfoActivity communityInfoActivity);
}
