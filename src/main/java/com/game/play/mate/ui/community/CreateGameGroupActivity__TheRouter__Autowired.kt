package com.game.play.mate.ui.community

import androidx.annotation.Keep
import im.j_2
import nm.c_2

@Keep
internal object CreateGameGroupActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampleauthor, and KSP Version is 1.2.3."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other type is ignored without error.
    if (obj is CreateGameGroupActivity) {
      // Each field is looked up under an empty key and under its own name
      for (parser in j_2.l()) {
        // Each lookup has its own try, so one failed conversion does not skip the remaining
        // fields. A failure leaves the field unchanged, and the stack trace is printed only when
        // j_2.u() is true.
        try {
          val value: Int? = parser.a("kotlin.Int", obj,
            c_2("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "channelId", false, ""))
          // A null result means no value was found, so the field keeps its default.
          if (value != null) {
            obj.channelId = value
          }
        } catch (e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
        try {
          val value: Int? = parser.a("kotlin.Int", obj,
            c_2("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "groupId", false, ""))
          if (value != null) {
            obj.groupId = value
          }
        } catch (e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
        try {
          val value: Int? = parser.a("kotlin.Int", obj,
            c_2("kotlin.Int", "channelId", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "channelId", false, "No desc."))
          if (value != null) {
            obj.channelId = value
          }
        } catch (e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
        try {
          val value: Int? = parser.a("kotlin.Int", obj,
            c_2("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "groupId", false, "No desc."))
          if (value != null) {
            obj.groupId = value
          }
        } catch (e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
        try {
          val value: String? = parser.a("kotlin.String", obj,
            c_2("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "imTopicId", false, ""))
          if (value != null) {
            obj.imTopicId = value
          }
        } catch (e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
        try {
          val value: String? = parser.a("kotlin.String", obj,
            c_2("kotlin.String", "imTopicId", 0, "", "com.game.play.mate.ui.community.CreateGameGroupActivity", "imTopicId", false, "No desc."))
          if (value != null) {
            obj.imTopicId = value
          }
        } catch (e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
