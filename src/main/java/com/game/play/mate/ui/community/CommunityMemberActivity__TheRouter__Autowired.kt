/*
 * Fills a CommunityMemberActivity's Int communityId from route parameters through TheRouter's
 * parser list, making the same two attempts per parser. Later non-null results overwrite earlier
 * ones, and exceptions stay inside each attempt.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import kotlin.jvm.JvmStatic
import com.therouter.router.AutowiredItem

@Keep
object CommunityMemberActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Nothing happens for any other object type.
        if (obj is CommunityMemberActivity) {
            // Every parser is asked twice: once without and once with the "communityId" parameter key.
            TheRouter.parserList.forEach {
                try {
                    // The result is cast to Int?, so a parser that returns another type throws
                    // ClassCastException, which the catch below absorbs.
                    val value = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberActivity", "communityId", false, ""))
                            as Int?
                    if (value != null) {
                        obj.communityId = value
                    }
                } catch (e: Exception) {
                    // Failures are silent outside debug mode and leave communityId at its current
                    // value.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "communityId", 0, "", "com.game.play.mate.ui.community.CommunityMemberActivity", "communityId", false, "No desc."))
                            as Int?
                    if (value != null) {
                        obj.communityId = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    /**
     * autowiredInject does not use these constants.
     */
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.3."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"
}
