package app.community

import com.game.play.mate.model.CommunityListModel

/**
 * Anything processCommunityModelOf throws is dropped here, so the caller sees normal completion
 * for every model.
 */
suspend fun CommunityViewModel.communityListLoadJob(model: CommunityListModel) {
    try {
        processCommunityModelOf(model)
    } catch (e: Exception) {
        // a failing community does not stop the others
    }
}
