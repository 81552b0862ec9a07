/*
 * Copies a phone string into a ModifyPassword instance through each parser in
 * TheRouter.parserList. Every parser is asked twice, first with an AutowiredItem whose key is
 * empty and then with one keyed phone. Each non-null answer is assigned, so the last one wins.
 * Objects of any other type are left untouched.
 */
package com.game.play.mate.ui.profile.account

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * 辅助注入框架的自动注入类
 */
@Keep
internal object ModifyPassword__TheRouter__Autowired {

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is ModifyPassword) {
            // Every entry from TheRouter.parserList is tried in turn, and any later non-null result overwrites
            // phone.
            TheRouter.parserList.forEach { autowired ->
                try {
                    // A non-String result makes the as String? cast throw ClassCastException,
                    // which the catch below handles.
                    val data = autowired.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "", 0, "",
                            "com.game.play.mate.ui.profile.account.ModifyPassword", "phone",
                            false, "")) as String?
                    if (data != null) {
                        obj.phone = data
                    }
                } catch (e: Exception) {
                    // Failures are swallowed so injection goes on, and the trace is printed only
                    // when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // This second request uses the key phone; when it returns null, a value set by the
                // first request stays.
                try {
                    val data = autowired.parse("kotlin.String", obj,
                        AutowiredItem("kotlin.String", "phone", 0, "",
                            "com.game.play.mate.ui.profile.account.ModifyPassword", "phone",
                            false, "No desc.")) as String?
                    if (data != null) {
                        obj.phone = data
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
     * Plain strings exposed as static fields; nothing in this object reads them.
     */
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"
}
