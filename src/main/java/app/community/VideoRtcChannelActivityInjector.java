package app.community;

import com.game.play.mate.ui.community.VideoRtcChannelActivity;

/**
 * Members injector of VideoRtcChannelActivity: its Hilt_ base casts the activity component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface VideoRtcChannelActivityInjector {
    /**
     * Fills the injected members of the given activity in place.
     */
    void inject(VideoRtcChannelActivity activity);
}
