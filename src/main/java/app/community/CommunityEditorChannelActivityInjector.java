package app.community;

import com.game.play.mate.ui.community.CommunityEditorChannelActivity;

/**
 * Members injector of CommunityEditorChannelActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityEditorChannelActivityInjector {
    void inject(CommunityEditorChannelActivity communityEditorChannelActivity);
}
