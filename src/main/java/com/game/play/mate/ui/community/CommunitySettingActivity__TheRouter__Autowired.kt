package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.CommunityListModel
import im.j_2
import nm.c_2
import rm.a_2

@Keep
object CommunitySettingActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Does nothing for any object that is not a CommunitySettingActivity.
        if (obj is com.game.play.mate.ui.community.CommunitySettingActivity) {
            val target = obj
            // community
            for (autowiredService in j_2.l()) {
                val autowiredServiceImpl = autowiredService as a_2
                try {
                    val fieldItem = autowiredServiceImpl.a(
                        "com.game.play.mate.model.CommunityListModel",
                        target,
                        c_2(
                            "com.game.play.mate.model.CommunityListModel",
                            "",
                            0,
                            "",
                            "com.game.play.mate.ui.community.CommunitySettingActivity",
                            "community",
                            false,
                            ""
                        )
                    ) as CommunityListModel?
                    if (fieldItem != null) {
                        // A null result leaves community as it was, never clearing it.
                        target.community = fieldItem
                    }
                } catch (e: Exception) {
                    // Failures are swallowed per request, so one throwing service does not stop
                    // the rest; the trace prints only when j_2.u() returns true.
                    if (j_2.u()) {
                        e.printStackTrace()
                    }
                }
                try {
                    // This request differs from the previous one only in its second and last
                    // arguments; when both return a value, this one decides the field.
                    val fieldItem = autowiredServiceImpl.a(
                        "com.game.play.mate.model.CommunityListModel",
                        target,
                        c_2(
                            "com.game.play.mate.model.CommunityListModel",
                            "community",
                            0,
                            "",
                            "com.game.play.mate.ui.community.CommunitySettingActivity",
                            "community",
                            false,
                            "No desc."
                        )
                    ) as CommunityListModel?
                    if (fieldItem != null) {
                        target.community = fieldItem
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
