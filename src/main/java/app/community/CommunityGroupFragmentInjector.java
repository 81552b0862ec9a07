package app.community;

import com.game.play.mate.ui.community.CommunityGroupUIFragment;

/**
 * Members injector of CommunityGroupUIFragment: its Hilt_ base casts the fragment component to this and calls it once, on
 * attach. AppComponents declares the component side.
 */
public interface CommunityGroupFragmentInjector {
    /**
     * Fills the injected members of the given fragment in place.
     */
    void inject(CommunityGroupUIFragment fragment);
}
