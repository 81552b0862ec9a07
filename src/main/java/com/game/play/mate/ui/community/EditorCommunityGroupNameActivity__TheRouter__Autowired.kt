/*
 * Copies route values into an EditorCommunityGroupNameActivity's groupId and name by asking each
 * parser in TheRouter.parserList for each field. For each field, a lookup under an empty key runs
 * first, then one under the field's name. A non-null result overwrites the field, so the last
 * non-null answer wins, across both the lookups and the parsers. Both fields are nullable, so when
 * nothing is found they keep null. Objects of other types are ignored.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
internal object EditorCommunityGroupNameActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampleauthor, and KSP Version is 1.2.3."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  /**
   * Does nothing unless obj is an EditorCommunityGroupNameActivity.
   */
  @JvmStatic
  fun autowiredInject(obj: Any) {
    if (obj is EditorCommunityGroupNameActivity) {
      // Each field is looked up under an empty key and under its own name
      for (parser in TheRouter.parserList) {
        // Each lookup is wrapped on its own, so a failure on one lookup does not stop the ones
        // after it; the stack trace prints only when TheRouter.isDebug is true.
        try {
          val value: Int? = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.EditorCommunityGroupNameActivity", "groupId", false, ""))
          if (value != null) {
            obj.groupId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // Example: an empty-key result of 3 followed by a keyed result of 9 leaves groupId at 9;
        // if the keyed result is null instead, groupId stays 3.
        try {
          val value: Int? = parser.parse("kotlin.Int", obj,
            AutowiredItem("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.EditorCommunityGroupNameActivity", "groupId", false, "No desc."))
          if (value != null) {
            obj.groupId = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          val value: String? = parser.parse("kotlin.String", obj,
            AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.EditorCommunityGroupNameActivity", "name", false, ""))
          if (value != null) {
            obj.name = value
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        // This keyed lookup runs last in each pass, so its non-null result decides name for that
        // parser.
        try {
          val value: String? = parser.parse("kotlin.String", obj,
            AutowiredItem("kotlin.String", "name", 0, "", "com.game.play.mate.ui.community.EditorCommunityGroupNameActivity", "name", false, "No desc."))
          if (value != null) {
            obj.name = value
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
