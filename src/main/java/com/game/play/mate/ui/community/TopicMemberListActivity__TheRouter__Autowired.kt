/*
 * Fills channelId, groupId, topicId and topicName on a TopicMemberListActivity from the parsers
 * registered with TheRouter. autowiredInject walks TheRouter.parserList, and for each parser it
 * tries eight lookups in a fixed order, each in its own try block. A lookup that yields null
 * leaves its property unchanged. A later non-null result overwrites an earlier one, so the last
 * parser and the last lookup for a property decide its value. Failures, including a failed cast,
 * are caught and printed only when TheRouter.isDebug is set.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter

@Keep
object TopicMemberListActivity__TheRouter__Autowired {

  @JvmStatic
  val TAG: String = "Created by exampledev, and KSP Version is 1.2.3."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Objects of any other type are ignored without error.
    if (obj is TopicMemberListActivity) {

      // The parser loop is outermost, so every parser gets a chance at all eight lookups before
      // the next parser runs.
      TheRouter.parserList.forEach { _serviceProxy ->
        try {
          // Each property is looked up twice, with differently built AutowiredItem descriptors.
          // Whichever non-null value comes last is the one kept.
          val value = _serviceProxy.parse("kotlin.Int", obj, 
          AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "channelId", false, "")
          ) as Int?
          if (value != null) {
            obj.channelId = value
          }
        } catch (se: Exception) {
          // A failed lookup does not stop the remaining ones; its stack trace is printed only in
          // debug mode.
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        try {
          val value = _serviceProxy.parse("kotlin.Int", obj, 
          AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "groupId", false, "")
          ) as Int?
          if (value != null) {
            obj.groupId = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        try {
          val value = _serviceProxy.parse("kotlin.Int", obj, 
          AutowiredItem("kotlin.Int", "channelId", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "channelId", false, "No desc.")
          ) as Int?
          if (value != null) {
            obj.channelId = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        try {
          val value = _serviceProxy.parse("kotlin.Int", obj, 
          AutowiredItem("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "groupId", false, "No desc.")
          ) as Int?
          if (value != null) {
            obj.groupId = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        // The String properties follow the same pattern, each tried twice, and a null result keeps
        // the existing value.
        try {
          val value = _serviceProxy.parse("kotlin.String", obj, 
          AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "topicId", false, "")
          ) as String?
          if (value != null) {
            obj.topicId = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        try {
          val value = _serviceProxy.parse("kotlin.String", obj, 
          AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "topicName", false, "")
          ) as String?
          if (value != null) {
            obj.topicName = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        try {
          val value = _serviceProxy.parse("kotlin.String", obj, 
          AutowiredItem("kotlin.String", "topicId", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "topicId", false, "No desc.")
          ) as String?
          if (value != null) {
            obj.topicId = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
        try {
          val value = _serviceProxy.parse("kotlin.String", obj, 
          AutowiredItem("kotlin.String", "topicName", 0, "", "com.game.play.mate.ui.community.TopicMemberListActivity", "topicName", false, "No desc.")
          ) as String?
          if (value != null) {
            obj.topicName = value
          }
        } catch (se: Exception) {
          if (TheRouter.isDebug) {
            se.printStackTrace()
          }
        }
      }

    }
  }
}
