/*
 * Fills an AbsGroupChatActivity's noMessagePermission, channelId and communityId from TheRouter's
 * injectors. For each injector in parserList, six parse calls run in a fixed order, two per field
 * key, and each non-null result is cast and assigned. A field keeps its earlier value when every
 * injector returns null or fails for it.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object AbsGroupChatActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    val TAG: String = "Created by kymjs, and KSP Version is 1.2.3."

    @JvmStatic
    public fun autowiredInject(obj: Any): Unit {
        if (obj is AbsGroupChatActivity) {
            // Each injector in TheRouter.parserList is tried for every field, and a later non-null result
            // overwrites an earlier one.
            for (routeInject in TheRouter.parserList) {
                try {
                    // This entry passes an empty second argument and description. The entry below
                    // repeats the key with group_role_mute_value filled in, so its non-null result
                    // wins within one injector.
                    val r = routeInject.parse<Any?>("kotlin.Boolean", obj,
                            AutowiredItem("kotlin.Boolean", """""", 0, "", "com.game.play.mate.ui.community.AbsGroupChatActivity", "group_role_mute_value", false, """"""))
                    if (r != null) {
                        // A result that is not a Boolean throws here and is caught below, which
                        // leaves the field unchanged.
                        obj.noMessagePermission = r as Boolean
                    }
                } catch (e: Exception) {
                    // Failures, including a wrong-type cast, are swallowed so one field cannot
                    // stop the rest. Traces print only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val r = routeInject.parse<Any?>("kotlin.Boolean", obj,
                            AutowiredItem("kotlin.Boolean", """group_role_mute_value""", 0, "", "com.game.play.mate.ui.community.AbsGroupChatActivity", "group_role_mute_value", false, """No desc."""))
                    if (r != null) {
                        obj.noMessagePermission = r as Boolean
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val r = routeInject.parse<Any?>("kotlin.Int", obj,
                            AutowiredItem("kotlin.Int", """""", 0, "", "com.game.play.mate.ui.community.AbsGroupChatActivity", "channelId", false, """"""))
                    if (r != null) {
                        obj.channelId = r as Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val r = routeInject.parse<Any?>("kotlin.Int", obj,
                            AutowiredItem("kotlin.Int", """""", 0, "", "com.game.play.mate.ui.community.AbsGroupChatActivity", "groupId", false, """"""))
                    if (r != null) {
                        // Values parsed under the groupId key are stored in communityId.
                        obj.communityId = r as Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // This runs after the empty-argument channelId entry above, so a non-null
                    // result here replaces that one.
                    val r = routeInject.parse<Any?>("kotlin.Int", obj,
                            AutowiredItem("kotlin.Int", """channelId""", 0, "", "com.game.play.mate.ui.community.AbsGroupChatActivity", "channelId", false, """No desc."""))
                    if (r != null) {
                        obj.channelId = r as Int
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    val r = routeInject.parse<Any?>("kotlin.Int", obj,
                            AutowiredItem("kotlin.Int", """groupId""", 0, "", "com.game.play.mate.ui.community.AbsGroupChatActivity", "groupId", false, """No desc."""))
                    if (r != null) {
                        obj.communityId = r as Int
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
