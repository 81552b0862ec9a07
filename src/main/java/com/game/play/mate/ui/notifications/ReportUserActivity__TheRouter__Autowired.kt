/*
 * Copies the userId route parameter into a ReportUserActivity's targetUserId by asking each parser
 * registered with TheRouter in turn. Any other object is ignored, and a parse failure is swallowed
 * per lookup.
 */
package com.game.play.mate.ui.notifications

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Injects the autowired route parameters into [ReportUserActivity].
 */
@Keep
@StabilityInferred(parameters = 1)
public object ReportUserActivity__TheRouter__Autowired {
    /**
     * This is the autowired-injection implement of [ReportUserActivity].
     *
     * @param obj the target instance; only a [ReportUserActivity] is injected.
     */
    @JvmStatic
    public fun autowiredInject(obj: Any) {
        if (obj is ReportUserActivity) {
            // Each parser writes to the same field, so the last parser that returns a non-null Int
            // decides the final value.
            for (it in TheRouter.parserList) {
                try {
                    // The first lookup passes an empty key with default 0. A null result keeps the
                    // current targetUserId through the elvis, and a non-Int result fails the cast
                    // and lands in the catch.
                    obj.targetUserId = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.notifications.ReportUserActivity", "userId", false, "")) as Int? ?: obj.targetUserId
                } catch(e: Exception) {
                    // Failures are silent outside debug mode, and the loop goes on to the next
                    // lookup and parser.
                    if(TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // The second lookup uses the key "userId", so a non-null result here overrides
                    // whatever the first lookup set for this parser.
                    obj.targetUserId = it.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "userId", 0, "", "com.game.play.mate.ui.notifications.ReportUserActivity", "userId", false, "No desc.")) as Int? ?: obj.targetUserId
                } catch(e: Exception) {
                    if(TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    public val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."
}
