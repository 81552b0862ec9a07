/*
 * Fills the fields of a CommunityMemberInfoActivity from values that TheRouter's registered
 * parsers extract for it. autowiredInject walks every parser in TheRouter.parserList and, for
 * each, tries to read a member model and two Int values, writing each non-null result into the
 * activity. Later parsers and later blocks overwrite earlier ones, so a field ends up with the
 * value from the last successful parse. A failed or empty parse leaves the field as it was.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.CommunityMemberModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object CommunityMemberInfoActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.3."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other type of object is ignored, so calling this with the wrong receiver does nothing.
    if (obj is CommunityMemberInfoActivity) {
      val activity = obj
      val injectors = TheRouter.parserList
      injectors.forEach { injector ->
        // autowired memberInfo
        run {
          try {
            // This attempt passes an empty key; a later block repeats the lookup with the key set
            // to "memberInfo".
            val tmpData = injector.parse<CommunityMemberModel>("com.game.play.mate.model.CommunityMemberModel", activity, AutowiredItem("com.game.play.mate.model.CommunityMemberModel", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberInfoActivity", "memberInfo", false, ""))
            // A null result means this parser had nothing for the field, so the activity's
            // existing value is kept.
            if (tmpData != null) {
              activity.member = tmpData
            }
          } catch (e: Exception) {
            // Exceptions from one parser are swallowed so the remaining fields and parsers still
            // run; the trace is printed only when TheRouter.isDebug is set.
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired memberInfo
        run {
          try {
            val tmpData = injector.parse<CommunityMemberModel>("com.game.play.mate.model.CommunityMemberModel", activity, AutowiredItem("com.game.play.mate.model.CommunityMemberModel", "memberInfo", 0, "", "com.game.play.mate.ui.community.CommunityMemberInfoActivity", "memberInfo", false, "No desc."))
            if (tmpData != null) {
              activity.member = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired communityId
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberInfoActivity", "communityId", false, ""))
            if (tmpData != null) {
              activity.communityId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired position
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberInfoActivity", "position", false, ""))
            if (tmpData != null) {
              // The value read under the name "position" is stored in eventType, so renaming
              // eventType alone does not change which key is read.
              activity.eventType = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired communityId
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "communityId", 0, "", "com.game.play.mate.ui.community.CommunityMemberInfoActivity", "communityId", false, "No desc."))
            if (tmpData != null) {
              activity.communityId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired position
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "position", 0, "", "com.game.play.mate.ui.community.CommunityMemberInfoActivity", "position", false, "No desc."))
            if (tmpData != null) {
              activity.eventType = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
      }
    }
  }
}
