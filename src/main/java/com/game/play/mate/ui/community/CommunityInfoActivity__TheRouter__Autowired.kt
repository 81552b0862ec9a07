/*
 * Fills a CommunityInfoActivity's communityModel from route parameters using TheRouter's
 * registered parsers. Each parser in TheRouter.parserList is tried in list order, and every
 * non-null result overwrites the field, so the last successful parse wins. Parse exceptions are
 * caught per attempt and printed only when TheRouter.isDebug is true.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.CommunityListModel
import com.therouter.TheRouter
import kotlin.jvm.JvmStatic
import com.therouter.router.AutowiredItem

@Keep
object CommunityInfoActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored, so a mismatched call does nothing.
        if (obj is CommunityInfoActivity) {
            // Every parser is asked twice: once without and once with the "community" parameter key.
            TheRouter.parserList.forEach {
                try {
                    // This attempt passes an empty key; the second passes "community" as the key
                    // plus a description, and is otherwise the same item.
                    val value = it.parse("com.game.play.mate.model.CommunityListModel", obj, AutowiredItem("com.game.play.mate.model.CommunityListModel", "", 0, "", "com.game.play.mate.ui.community.CommunityInfoActivity", "community", false, ""))
                            as CommunityListModel?
                    if (value != null) {
                        // Null results never clear a value set by an earlier attempt.
                        obj.communityModel = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value = it.parse("com.game.play.mate.model.CommunityListModel", obj, AutowiredItem("com.game.play.mate.model.CommunityListModel", "community", 0, "", "com.game.play.mate.ui.community.CommunityInfoActivity", "community", false, "No desc."))
                            as CommunityListModel?
                    if (value != null) {
                        obj.communityModel = value
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.2.3."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"
}
