package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.CommunityListModel
import im.RouteBuilder
import kotlin.jvm.JvmStatic
import nm.AutowiredInfo

/**
 * Keep stops code shrinking from removing or renaming this object.
 */
@Keep
object CommunityInfoActivity__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored without error.
        if (obj is CommunityInfoActivity) {
            // Every parser is asked twice: once without and once with the "community" parameter key.
            RouteBuilder.getParserList().forEach {
                try {
                    val value = it.get("com.game.play.mate.model.CommunityListModel", obj, AutowiredInfo("com.game.play.mate.model.CommunityListModel", "", 0, "", "com.game.play.mate.ui.community.CommunityInfoActivity", "community", false, ""))
                            as CommunityListModel?
                    if (value != null) {
                        // A later non-null result overwrites an earlier one, so the last parser
                        // returning a value decides; null results leave community unchanged.
                        obj.community = value
                    }
                } catch (e: Exception) {
                    // A parser that throws is skipped and the next lookup still runs; the trace
                    // prints only in debug mode.
                    if (RouteBuilder.isDebug()) {
                        e.printStackTrace()
                    }
                }
                try {
                    val value = it.get("com.game.play.mate.model.CommunityListModel", obj, AutowiredInfo("com.game.play.mate.model.CommunityListModel", "community", 0, "", "com.game.play.mate.ui.community.CommunityInfoActivity", "community", false, "No desc."))
                            as CommunityListModel?
                    if (value != null) {
                        obj.community = value
                    }
                } catch (e: Exception) {
                    if (RouteBuilder.isDebug()) {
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
