/*
 * Copies route values into a CreateGameGroupActivity's channelId, groupId and imTopicId by asking
 * every parser in TheRouter.parserList for each field. In each pass over a parser, the six lookups
 * run in a fixed order, and a non-null result overwrites whatever an earlier lookup set. A later
 * parser can therefore replace values that an earlier parser set. Objects of any other type pass
 * through untouched.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
internal object CreateGameGroupActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampleauthor, and KSP Version is 1.2.3."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  /**
   * Takes any object and does nothing unless it is a CreateGameGroupActivity, so a wrong type is
   * silently ignored.
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is CreateGameGroupActivity) {
      // Each field is looked up under an empty key and under its own name
      for (parser in TheRouter.parserList) {
        // Each lookup has its own try, so one failed conversion does not skip the remaining
        // fields. A failure leaves the field unchanged, and the stack trace is printed only when
        // TheRouter.isDebug is true.
        try {
          // Example: if a parser returns 5 here and 7 for the "channelId" key below, channelId
          // ends at 7, because the keyed lookup runs later in the same pass.
          val value: Int? = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "channelId", false, ""))
          // A null result means no value was found, and the field keeps what it held before.
          if (value != null) {
            obj.channelId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value: Int? = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "groupId", false, ""))
          if (value != null) {
            obj.groupId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This is the keyed lookup for channelId; it is tried after both empty-key lookups.
        try {
          val value: Int? = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "channelId", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "channelId", false, "No desc."))
          if (value != null) {
            obj.channelId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value: Int? = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "groupId", false, "No desc."))
          if (value != null) {
            obj.groupId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // Uses the same two-step order for the String field; when both lookups give null,
          // imTopicId stays as it was.
          val value: String? = parser.parse("kotlin.String", obj,
            AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "imTopicId", false, ""))
          if (value != null) {
            obj.imTopicId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value: String? = parser.parse("kotlin.String", obj,
            AutowiredItem("kotlin.String", "imTopicId", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "imTopicId", false, "No desc."))
          if (value != null) {
            obj.imTopicId = value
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
