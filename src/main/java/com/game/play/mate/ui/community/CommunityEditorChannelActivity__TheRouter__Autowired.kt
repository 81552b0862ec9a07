/*
 * Fills CommunityEditorChannelActivity.channelModel and channelId from router arguments. For every
 * parser in TheRouter.parserList it makes four lookups in order: a TopicChannelModel with an empty
 * key and then with the key "channel", and an Int with an empty key and then with the key
 * "communityId". Each non-null result overwrites the field, so later lookups and later parsers
 * win, while a failure only skips that one lookup.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.TopicChannelModel
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object CommunityEditorChannelActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is left untouched.
        if (obj is CommunityEditorChannelActivity) {
            // Parsers run in list order, and each one gets all four lookups before the next parser
            // starts.
            for (service in TheRouter.parserList) {
                try {
                    // Empty-key lookup for the model; a null result leaves channelModel unchanged,
                    // and a value of another type throws a ClassCastException that is caught
                    // below.
                    val model = service.parse(
                        "com.game.play.mate.model.TopicChannelModel", obj ,
                        AutowiredItem("com.game.play.mate.model.TopicChannelModel", "", 0, "", "com.game.play.mate.ui.community.CommunityEditorChannelActivity" ,"channel", false, "")
                    ) as TopicChannelModel?
                    if (model != null) {
                        obj.channelModel = model
                    }
                } catch (e: Exception) {
                    // Errors never propagate; they are printed only when TheRouter.isDebug is set.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Keyed by "channel", so it replaces the empty-key result when both return
                    // non-null.
                    val model = service.parse(
                        "com.game.play.mate.model.TopicChannelModel", obj ,
                        AutowiredItem("com.game.play.mate.model.TopicChannelModel", "channel", 0, "", "com.game.play.mate.ui.community.CommunityEditorChannelActivity" ,"channel", false, "No desc.")
                    ) as TopicChannelModel?
                    if (model != null) {
                        obj.channelModel = model
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Int lookup for the activity's channelId, described by the field name
                    // communityId rather than channelId.
                    val id = service.parse(
                        "kotlin.Int", obj ,
                        AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityEditorChannelActivity" ,"communityId", false, "")
                    ) as Int?
                    if (id != null) {
                        // A null result keeps channelId at whatever value it already held.
                        obj.channelId = id
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Keyed by "communityId"; a non-null result here overrides the empty-key Int.
                    val id = service.parse(
                        "kotlin.Int", obj ,
                        AutowiredItem("kotlin.Int", "communityId", 0, "", "com.game.play.mate.ui.community.CommunityEditorChannelActivity" ,"communityId", false, "No desc.")
                    ) as Int?
                    if (id != null) {
                        // With several parsers, the last one that returns an Int decides
                        // channelId.
                        obj.channelId = id
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }
}
