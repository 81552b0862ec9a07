/*
 * Fills the `friend` field of a `UserControllerActivity` from TheRouter's registered parsers. For
 * each parser in `TheRouter.parserList`, two lookups run: one with an empty key and one with the
 * key `friend`. Any non-null result is cast and assigned, so a later result overwrites an earlier
 * one. The second lookup of the last parser that returns a value wins. Each lookup has its own try
 * block, so a failing parser or a bad cast skips only that lookup.
 */
package com.game.play.mate.ui.notifications

import androidx.annotation.Keep
import com.game.play.mate.model.FriendListModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object UserControllerActivity__TheRouter__Autowired {

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other object type returns without effect, so callers may pass any object here.
        if (obj !is UserControllerActivity) {
            return
        }
        val target = obj
        // Parsers are tried in list order, and both lookups run for every parser even after
        // `friend` has been set.
        for (provider in TheRouter.parserList) {
            //com.game.play.mate.model.FriendListModel
            try {
                val v = provider.parse<Any?>("com.game.play.mate.model.FriendListModel", target, AutowiredItem("com.game.play.mate.model.FriendListModel", "", 0, "", "com.game.play.mate.ui.notifications.UserControllerActivity", "friend", false, ""))
                if (v != null) {
                    // If `v` is not a `FriendListModel`, the cast throws a ClassCastException,
                    // which the catch below handles.
                    target.friend = v as FriendListModel
                }
            } catch (e: Exception) {
                // Stack traces are printed only when TheRouter.isDebug is true. Otherwise a failure passes
                // silently.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            //com.game.play.mate.model.FriendListModel
            try {
                // This lookup differs from the first only in its key (`friend`) and description.
                // When both return non-null, this one's value is the one kept.
                val v = provider.parse<Any?>("com.game.play.mate.model.FriendListModel", target, AutowiredItem("com.game.play.mate.model.FriendListModel", "friend", 0, "", "com.game.play.mate.ui.notifications.UserControllerActivity", "friend", false, "No desc."))
                if (v != null) {
                    target.friend = v as FriendListModel
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
