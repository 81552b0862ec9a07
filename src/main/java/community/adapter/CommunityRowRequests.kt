package community.adapter

import app.community.CommunityRepository
import app.userdata.CommunityManager
import com.game.play.mate.model.ChannelIdModel
import kotlinx.coroutines.CoroutineScope

/*
 * The server calls CommunityInfoAdapter2's request methods make inside their request scope, under
 * the names the adapter calls them. The delete and leave calls hand on to the coroutine pieces
 * beside this file; the others go through CommunityRepository.
 */

/** Reloads community [communityId]'s own record (role, permissions) into the local cache. */
suspend fun CoroutineScope.getCommunityData(communityId: Int) {
    val info = CommunityRepository().getCommunityInfo(communityId)
    CommunityManager.getInstance().updateCommunityInfo(info)
}

/**
 * Adds a channel category named [name] to community [communityId] (CreateCommunityGroupPopup's
 * confirm reaches here through onInviteSent). A blank name is not sent.
 */
suspend fun CoroutineScope.updateCommunity(communityId: Int, name: String?) {
    if (name.isNullOrBlank()) return
    CommunityRepository().createGroupCategory(communityId, name.trim())
}

/** Creates a channel of [channelType] named [name] in category [cateId] of [communityId]. */
suspend fun CoroutineScope.createChannel(
    communityId: Int,
    channelType: Int,
    cateId: Int,
    name: String?
): ChannelIdModel = CommunityRepository().createChannel(communityId, name ?: "", channelType, cateId)

suspend fun CoroutineScope.deleteCommunity(groupId: Int) = deleteCommunityCoroutine(groupId)

suspend fun CoroutineScope.deleteChannel(channelId: Int) = deleteCommunityChannelCoroutine(channelId)

/** Deletes channel category [cateId]; true once the server accepted it. */
suspend fun CoroutineScope.deleteGroup(cateId: Int): Boolean {
    var deleted = false
    deleteCommunityGroupCoroutine({ deleted = it }, cateId)
    return deleted
}

/** Leaves community [groupId]; true once the server accepted it. */
suspend fun CoroutineScope.leaveCommunity(groupId: Int): Boolean {
    var left = false
    leaveCommunity(groupId as Int?) { left = it }
    return left
}
