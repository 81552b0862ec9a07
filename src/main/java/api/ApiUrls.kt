package api

import app.UltragroupPaths

/**
 * Voice-room and community paths some callers read from here; each is the [UltragroupPaths]
 * path of the same action, relative to app.ApiPaths.baseUrl.
 */
object ApiUrls {
    const val voiceUserList = UltragroupPaths.channelUserListPath
    const val leaveChannel = UltragroupPaths.exitChannelPath

    @JvmStatic fun addCommunityBlackPath() = UltragroupPaths.memberBlackAddPath
    @JvmStatic fun joinCommunityPath() = UltragroupPaths.ultragroupJoinsPath
}
