/*
 * Copies a community argument of type CommunityListModel into a CommunitySettingActivity through
 * each AutowiredParser in TheRouter.parserList. Any other object passed to autowiredInject is left
 * alone. For a matching target, each parser gets two requests that name the model's fully
 * qualified class as the wanted type: first with an empty key, then with the key "community" and a
 * description. Every non-null result is written straight to target.community, so the last non-null
 * result overall is kept, and a value already in the field survives when all results are null.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.CommunityListModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object CommunitySettingActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Only this activity class is handled; other objects fall through unchanged.
        if (obj is com.game.play.mate.ui.community.CommunitySettingActivity) {
            val target = obj
            // community
            for (autowiredService in TheRouter.parserList) {
                // The cast is outside the try blocks, so a non-AutowiredParser entry in parserList
                // throws to the caller.
                val autowiredServiceImpl = autowiredService as AutowiredParser
                try {
                    // A null answer stays null through the CommunityListModel? cast, while an
                    // answer of another type throws ClassCastException inside the try.
                    val fieldItem = autowiredServiceImpl.parse(
                        "com.game.play.mate.model.CommunityListModel",
                        target,
                        AutowiredItem(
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
                        target.community = fieldItem
                    }
                } catch (e: Exception) {
                    // Failures are swallowed per request, so one throwing service does not stop
                    // the rest; the trace prints only when TheRouter.isDebug returns true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // A non-null answer to this keyed request overwrites whatever the empty-key
                // request above has set.
                try {
                    val fieldItem = autowiredServiceImpl.parse(
                        "com.game.play.mate.model.CommunityListModel",
                        target,
                        AutowiredItem(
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
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }
}
