package app.community;

import com.game.play.mate.ui.community.CommunityMemberInfoActivity;

/**
 * Members injector of CommunityMemberInfoActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityMemberInfoActivityInjector {
    /**
     * Fills the injected members of the given activity in place.
     */
    void inject(CommunityMemberInfoActivity activity);
}
