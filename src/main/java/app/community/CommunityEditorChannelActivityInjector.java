package app.community;

import com.game.play.mate.ui.community.CommunityEditorChannelActivity;

/**
 * Members injector of CommunityEditorChannelActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityEditorChannelActivityInjector {
    /**
     * Fills the injected members of the given activity in place.
     */
    void inject(CommunityEditorChannelActivity activity);
}
