/*
 * Sets the four routing fields of CommunityNotifySettingActivity (community, groupId, title and
 * topicId) from values that TheRouter's parsers supply. autowiredInject visits each parser in
 * TheRouter.parserList in order. For every field it makes an empty-key lookup, followed later by a
 * lookup keyed by the field's own name. Any non-null result overwrites the field, so the last
 * successful lookup wins, and absent values leave the activity's defaults (null community, empty
 * strings) in place. A lookup that throws an Exception is caught on its own, so the others still
 * run.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.game.play.mate.model.CommunityListModel
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
public object CommunityNotifySettingActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.3."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type pass through untouched.
    if (obj is CommunityNotifySettingActivity) {
      val activity = obj
      // Read once per call; each parser then gets a full pass over all eight lookups.
      val injectors = TheRouter.parserList
      injectors.forEach { injector ->
        // autowired community
        run {
          try {
            // Empty-key lookup for the community model; a null here leaves community unset, which
            // initView tolerates through its safe calls.
            val tmpData = injector.parse<CommunityListModel>("com.game.play.mate.model.CommunityListModel", activity, AutowiredItem("com.game.play.mate.model.CommunityListModel", "", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "community", false, ""))
            if (tmpData != null) {
              activity.community = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired community
        run {
          try {
            // Named lookup under "community"; coming later in the same pass, it replaces the value
            // from the empty-key lookup whenever both return non-null.
            val tmpData = injector.parse<CommunityListModel>("com.game.play.mate.model.CommunityListModel", activity, AutowiredItem("com.game.play.mate.model.CommunityListModel", "community", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "community", false, "No desc."))
            if (tmpData != null) {
              activity.community = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired groupId
        run {
          try {
            // groupId is read here, but the activity uses it only on its topic path, as the group
            // argument of getTopicInfoList.
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "groupId", false, ""))
            if (tmpData != null) {
              activity.groupId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired title
        run {
          try {
            // title becomes the action bar title; it stays empty if no lookup yields a value.
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "title", false, ""))
            if (tmpData != null) {
              activity.title = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired topicId
        run {
          try {
            // A non-empty topicId switches the activity to topic-level notification settings, so a
            // stray value here changes which setting is read and written.
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "topicId", false, ""))
            if (tmpData != null) {
              activity.topicId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired groupId
        run {
          try {
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "groupId", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "groupId", false, "No desc."))
            if (tmpData != null) {
              activity.groupId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired title
        run {
          try {
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "title", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "title", false, "No desc."))
            if (tmpData != null) {
              activity.title = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired topicId
        run {
          try {
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "topicId", 0, "", "com.game.play.mate.ui.community.CommunityNotifySettingActivity", "topicId", false, "No desc."))
            if (tmpData != null) {
              activity.topicId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
      }
    }
  }
}
