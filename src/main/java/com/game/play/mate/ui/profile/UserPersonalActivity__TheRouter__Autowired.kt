/*
 * Copies routed values into the groupId and userId fields of a UserPersonalActivity by asking each
 * parser in TheRouter.parserList for them. Each field is looked up twice, first under an empty key
 * and then under its own name. Any non-null result overwrites what an earlier lookup or parser
 * set, so the last successful lookup wins.
 */
package com.game.play.mate.ui.profile

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object UserPersonalActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.3."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored without error.
        if (obj !is UserPersonalActivity) return
        val receiver = obj
        for (adapter in TheRouter.parserList) {
            try {
                // Each lookup has its own try block, so a parser that throws, or a value that
                // fails the Int cast, skips only that one field.
                val value = adapter.parse<Any?>("kotlin.Int", receiver, AutowiredItem("kotlin.Int", """""", 0, """""", """com.game.play.mate.ui.profile.UserPersonalActivity""", """groupId""", false, """"""))
                if (value != null) {
                    receiver.groupId = value as Int
                }
            } catch (e: Exception) {
                // Stack traces are printed only when TheRouter.isDebug returns true.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = adapter.parse<Any?>("kotlin.Int", receiver, AutowiredItem("kotlin.Int", """""", 0, """""", """com.game.play.mate.ui.profile.UserPersonalActivity""", """userId""", false, """"""))
                if (value != null) {
                    receiver.userId = value as Int
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Repeats the groupId lookup with "groupId" as the key; a non-null result here
                // replaces one from the empty-key lookup above.
                val value = adapter.parse<Any?>("kotlin.Int", receiver, AutowiredItem("kotlin.Int", """groupId""", 0, """""", """com.game.play.mate.ui.profile.UserPersonalActivity""", """groupId""", false, """No desc."""))
                if (value != null) {
                    receiver.groupId = value as Int
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = adapter.parse<Any?>("kotlin.Int", receiver, AutowiredItem("kotlin.Int", """userId""", 0, """""", """com.game.play.mate.ui.profile.UserPersonalActivity""", """userId""", false, """No desc."""))
                if (value != null) {
                    receiver.userId = value as Int
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
