/*
 * Copies routing values into a CommunityMemberListActivity: two Int fields, channelId and groupId,
 * and two String fields, topicId and topicName. For every parser in TheRouter.parserList,
 * autowiredInject runs each field's lookup twice and assigns any non-null result. The first lookup
 * uses an empty key and the second uses the field's own name. One field can be written twice per
 * parser, and the last non-null value across all parsers stands. Each lookup sits in its own try
 * block, so one failure does not stop the rest.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Kept from code shrinking like the other injector objects here.
 */
@Keep
public object CommunityMemberListActivity__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  public val TAG: String = "Created by kymjs, and KSP Version is 1.2.3."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Does nothing unless obj is a CommunityMemberListActivity; the smart cast lets the blocks
    // below set its fields directly.
    if (obj is CommunityMemberListActivity) {
      val activity = obj
      val injectors = TheRouter.parserList
      // Order matters: parsers later in the list overwrite values set by earlier ones, and with an
      // empty parser list nothing is assigned.
      injectors.forEach { injector ->
        // autowired channelId
        run {
          try {
            // Example: if only the second, named lookup finds channelId = 5, this call returns
            // null and is skipped, and the later block sets 5.
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "channelId", false, ""))
            if (tmpData != null) {
              activity.channelId = tmpData
            }
          } catch (e: Exception) {
            // An Exception here only skips this one assignment; the loop goes on to the next
            // block.
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired groupId
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "groupId", false, ""))
            if (tmpData != null) {
              activity.groupId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired channelId
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "channelId", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "channelId", false, "No desc."))
            if (tmpData != null) {
              activity.channelId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired groupId
        run {
          try {
            val tmpData = injector.parse<Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "groupId", false, "No desc."))
            if (tmpData != null) {
              activity.groupId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired topicId
        run {
          try {
            // String fields follow the same null-skip rule, so an absent topicId leaves whatever
            // value the activity already holds rather than writing null.
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "topicId", false, ""))
            if (tmpData != null) {
              activity.topicId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired topicName
        run {
          try {
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "topicName", false, ""))
            if (tmpData != null) {
              activity.topicName = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired topicId
        run {
          try {
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "topicId", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "topicId", false, "No desc."))
            if (tmpData != null) {
              activity.topicId = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
        // autowired topicName
        run {
          try {
            val tmpData = injector.parse<String>("kotlin.String", activity, AutowiredItem("kotlin.String", "topicName", 0, "", "com.game.play.mate.ui.community.CommunityMemberListActivity", "topicName", false, "No desc."))
            if (tmpData != null) {
              activity.topicName = tmpData
            }
          } catch (e: Exception) {
            if(TheRouter.isDebug) e.printStackTrace()
          }
        }
      }
    }
  }
}
