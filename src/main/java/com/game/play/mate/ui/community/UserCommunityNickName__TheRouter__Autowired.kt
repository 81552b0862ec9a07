/*
 * Copies routing parameters into a UserCommunityNickName instance. For each parser in
 * TheRouter.parserList, it asks for groupId and groupFormatId twice each: once with an empty key
 * and once with the field's own name as the key. A non-null result overwrites the field, so later
 * lookups and later parsers win over earlier ones, while null keeps the current value. Any object
 * of another type is ignored.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * Keeps this object through code shrinking.
 */
@Keep
object UserCommunityNickName__TheRouter__Autowired {
    @JvmStatic val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."
    @JvmStatic val THEROUTER_APT_VERSION: String = "1.2.3"
    @JvmStatic fun autowiredInject(obj: Any) {
        if (obj is UserCommunityNickName) {
            val instance: UserCommunityNickName = obj
            // The parsers run in list order, and each one can overwrite what an earlier one set.
            for (item in TheRouter.parserList) {
                try {
                    // This lookup uses an empty key; the field name is still passed in the item.
                    var v: kotlin.Int? = item.parse("kotlin.Int", instance,
                                    AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.UserCommunityNickName", "groupId", false, ""))
                    // If the result is null, groupId keeps its current value, 0 by default.
                    if (v != null) instance.groupId = v
                } catch (e: Exception) {
                    // Each lookup fails on its own, so one failure does not skip the remaining
                    // fields. Stack traces print only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    // This lookup uses the key "groupId", so a match here replaces any value from
                    // the empty-key lookup.
                    var v: kotlin.Int? = item.parse("kotlin.Int", instance,
                                    AutowiredItem("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.UserCommunityNickName", "groupId", false, "No desc."))
                    if (v != null) instance.groupId = v
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    var v: kotlin.String? = item.parse("kotlin.String", instance,
                                    AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.UserCommunityNickName", "groupFormatId", false, ""))
                    if (v != null) instance.groupFormatId = v
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                try {
                    var v: kotlin.String? = item.parse("kotlin.String", instance,
                                    AutowiredItem("kotlin.String", "groupFormatId", 0, "", "com.game.play.mate.ui.community.UserCommunityNickName", "groupFormatId", false, "No desc."))
                    // groupFormatId is written last, so this lookup's non-null result is the final
                    // value from this parser.
                    if (v != null) instance.groupFormatId = v
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }
}
