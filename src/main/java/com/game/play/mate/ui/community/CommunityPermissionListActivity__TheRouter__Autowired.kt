package com.game.play.mate.ui.community

import androidx.annotation.Keep
import im.j_2
import nm.c_2
import rm.a_2

@Keep
object CommunityPermissionListActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    /**
     * Does nothing for any object that is not a CommunityPermissionListActivity.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is com.game.play.mate.ui.community.CommunityPermissionListActivity) {
            val target = obj
            // communityId
            for (autowiredService in j_2.l()) {
                val autowiredServiceImpl = autowiredService as a_2
                try {
                    // This request differs from the next only in its second and last arguments;
                    // when both return a value, the second assignment wins.
                    val fieldItem = autowiredServiceImpl.a(
                        "kotlin.Int",
                        target,
                        c_2(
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
                        // A null result leaves communityId unchanged, so its default of 0
                        // survives.
                        target.communityId = fieldItem
                    }
                } catch (e: Exception) {
                    // Each failure is caught separately, so the other request and later services
                    // still run; the trace prints only when j_2.u() returns true.
                    if (j_2.u()) {
                        e.printStackTrace()
                    }
                }
                try {
                    val fieldItem = autowiredServiceImpl.a(
                        "kotlin.Int",
                        target,
                        c_2(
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
                    if (j_2.u()) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}
