/*
 * Copies route parameters into a CommunityPermissionActivity's communityId, roleId and name.
 * autowiredInject asks every parser in TheRouter.parserList for each field twice, using two
 * AutowiredItem descriptions that differ in their key and description arguments. A non-null result
 * overwrites the field, so the last parser and lookup to return a value wins, while nulls leave
 * the activity's defaults of 0, 0 and null in place. Each lookup has its own try block, so one
 * failing parse skips only that one assignment.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object CommunityPermissionActivity__TheRouter__Autowired {

    @JvmStatic
    public val TAG: String = "Created by sample_dev, and KSP Version is 1.2.3."

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.2.3"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any other object is ignored without an error.
        if(obj !is CommunityPermissionActivity) {
            return
        }
        val parsers = TheRouter.parserList
        // Parsers run in list order; for example, if one returns 5 for communityId and a later one
        // returns 9, the field ends as 9.
        for (parser in parsers) {
            try {
                // A non-null result that is not an Int makes the cast throw, which the catch below
                // absorbs, leaving the field unchanged.
                val value = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityPermissionActivity", "communityId", false, "")) as Int?
                if(value != null) {
                    obj.communityId = value
                }
            } catch (exception: Exception) {
                // The stack trace is printed only when TheRouter.isDebug is true; otherwise the failure is
                // silent.
                if(TheRouter.isDebug) {
                    exception.printStackTrace()
                }
            }
            try {
                val value = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityPermissionActivity", "roleId", false, "")) as Int?
                if(value != null) {
                    obj.roleId = value
                }
            } catch (exception: Exception) {
                if(TheRouter.isDebug) {
                    exception.printStackTrace()
                }
            }
            try {
                // Runs after the lookup above, so its non-null value replaces any communityId that
                // lookup set.
                val value = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "communityId", 0, "", "com.game.play.mate.ui.community.CommunityPermissionActivity", "communityId", false, "No desc.")) as Int?
                if(value != null) {
                    obj.communityId = value
                }
            } catch (exception: Exception) {
                if(TheRouter.isDebug) {
                    exception.printStackTrace()
                }
            }
            try {
                val value = parser.parse("kotlin.Int", obj, AutowiredItem("kotlin.Int", "roleId", 0, "", "com.game.play.mate.ui.community.CommunityPermissionActivity", "roleId", false, "No desc.")) as Int?
                if(value != null) {
                    obj.roleId = value
                }
            } catch (exception: Exception) {
                if(TheRouter.isDebug) {
                    exception.printStackTrace()
                }
            }
            try {
                // Uses the same pattern for the String field name, and a result that is not a
                // String is rejected by the cast.
                val value = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityPermissionActivity", "name", false, "")) as String?
                if(value != null) {
                    obj.name = value
                }
            } catch (exception: Exception) {
                if(TheRouter.isDebug) {
                    exception.printStackTrace()
                }
            }
            try {
                val value = parser.parse("kotlin.String", obj, AutowiredItem("kotlin.String", "name", 0, "", "com.game.play.mate.ui.community.CommunityPermissionActivity", "name", false, "No desc.")) as String?
                if(value != null) {
                    obj.name = value
                }
            } catch (exception: Exception) {
                if(TheRouter.isDebug) {
                    exception.printStackTrace()
                }
            }
        }
    }

}
