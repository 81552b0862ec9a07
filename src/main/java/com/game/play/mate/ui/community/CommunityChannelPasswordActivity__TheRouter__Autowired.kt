/*
 * Assigns the String router argument to CommunityChannelPasswordActivity.password. Each parser in
 * TheRouter.parserList is asked twice, first with an empty key and then with the key "password".
 * Every non-null result overwrites the field, so the last successful parse wins.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object CommunityChannelPasswordActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored.
        if (obj is CommunityChannelPasswordActivity) {
            for (service in TheRouter.parserList) {
                try {
                    // Lookup with an empty key; a failed parse or a non-String result throws and
                    // is caught below.
                    val value = service.parse(
                        "kotlin.String", obj ,
                        AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityChannelPasswordActivity" ,"password", false, "")
                    ) as String?
                    if (value != null) {
                        // Only non-null results are assigned, so a parser that finds nothing keeps
                        // the earlier value.
                        obj.password = value
                    }
                } catch (e: Exception) {
                    // Failures are swallowed and the loop moves on; the stack trace is printed
                    // only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // Same lookup keyed by "password"; since it runs after the empty-key one, it
                    // takes precedence when both succeed.
                    val value = service.parse(
                        "kotlin.String", obj ,
                        AutowiredItem("kotlin.String", "password", 0, "", "com.game.play.mate.ui.community.CommunityChannelPasswordActivity" ,"password", false, "No desc.")
                    ) as String?
                    if (value != null) {
                        obj.password = value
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
