/*
 * Copies a communityId route parameter into a CommunityBlackListActivity and does nothing for any
 * other object. Each registered parser is asked twice, first with an empty key and then with the
 * key communityId. Every non-null result overwrites the field, so the last successful parse wins.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Injects TheRouter parameters into [CommunityBlackListActivity].
 */
@Keep
object CommunityBlackListActivity__TheRouter__Autowired {
    /**
     * Identifying strings, not read by autowiredInject.
     */
    @JvmStatic
    val TAG: String = "Created by sample_dev, and KSP Version is 1.2.3."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj !is CommunityBlackListActivity) {
            return
        }
        for (injector in TheRouter.parserList) {
            // Failures are caught for each attempt, so one failing parser or key never stops the
            // others; stack traces print only in debug mode.
            try {
                val value0 = injector.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityBlackListActivity", "communityId", false, ""))
                // A null result leaves any value set by an earlier attempt in place.
                if (value0 != null) {
                    obj.communityId = value0
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value0 = injector.parse<Int>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "communityId", 0, "", "com.game.play.mate.ui.community.CommunityBlackListActivity", "communityId", false, "No desc."))
                if (value0 != null) {
                    obj.communityId = value0
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
