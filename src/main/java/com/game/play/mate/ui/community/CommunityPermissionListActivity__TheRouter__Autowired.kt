/*
 * Copies a communityId argument into a CommunityPermissionListActivity through each
 * AutowiredParser in TheRouter.parserList. autowiredInject ignores any other type of object. For a
 * matching target it makes two requests to every parser for a kotlin.Int: one with an empty key
 * and one with the key "communityId". Each non-null answer is assigned to target.communityId as
 * soon as it arrives. As a result, the last non-null answer from the last parser wins, and the
 * field keeps its current value when every answer is null.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object CommunityPermissionListActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // An object of any other class returns without any change.
        if (obj is com.game.play.mate.ui.community.CommunityPermissionListActivity) {
            val target = obj
            // communityId
            for (autowiredService in TheRouter.parserList) {
                // This cast sits outside both try blocks, so an entry in parserList that is not an
                // AutowiredParser throws out of autowiredInject.
                val autowiredServiceImpl = autowiredService as AutowiredParser
                try {
                    // This is the request with an empty key and description. The cast to
                    // kotlin.Int? passes null through, while an answer of another type throws
                    // ClassCastException and is caught below.
                    val fieldItem = autowiredServiceImpl.parse(
                        "kotlin.Int",
                        target,
                        AutowiredItem(
                            "kotlin.Int",
                            "",
                            0,
                            "",
                            "com.game.play.mate.ui.community.CommunityPermissionListActivity",
                            "communityId",
                            false,
                            ""
                        )
                    ) as kotlin.Int?
                    if (fieldItem != null) {
                        target.communityId = fieldItem
                    }
                } catch (e: Exception) {
                    // Each failure is caught separately, so the other request and later services
                    // still run; the trace prints only when TheRouter.isDebug returns true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This is the same request with the key "communityId" and a description. A
                // non-null result here replaces the one assigned just above.
                try {
                    val fieldItem = autowiredServiceImpl.parse(
                        "kotlin.Int",
                        target,
                        AutowiredItem(
                            "kotlin.Int",
                            "communityId",
                            0,
                            "",
                            "com.game.play.mate.ui.community.CommunityPermissionListActivity",
                            "communityId",
                            false,
                            "No desc."
                        )
                    ) as kotlin.Int?
                    if (fieldItem != null) {
                        target.communityId = fieldItem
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
