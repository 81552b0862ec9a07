package com.game.play.mate.ui.login

import androidx.annotation.Keep
import im.j_2
import nm.c_2
import rm.a_2

@Keep
object LoginActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample-author, and KSP Version is 1.2.3."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any other type is ignored without error.
    if (obj !is LoginActivity) {
      return
    }
    var s: a_2
    var needValue: Any?
    val targetClass: LoginActivity = obj
    // Each service is asked in turn. A later service that returns non-null overwrites a value set
    // by an earlier one.
    for (iService: Any in j_2.l()) {
      s = iService as a_2
      try {
        needValue = s.a(
          "kotlin.Boolean", targetClass, c_2(
          "kotlin.Boolean",
          "",
          0,
          "",
          "com.game.play.mate.ui.login.LoginActivity",
          "isLauncher",
          false,
          ""
        ))
        // Null means this service has nothing for the field, so it keeps its current value.
        if (needValue != null) {
          // A non-Boolean result throws here and is caught below, leaving the field unchanged.
          targetClass.isLauncher = needValue as Boolean
        }
      } catch (e: Exception) {
        // Each field has its own try, so one failing lookup does not stop the rest. The trace is
        // printed only when j_2.u() is true.
        if (j_2.u()) {
          e.printStackTrace()
        }
      }
      try {
        needValue = s.a(
          "kotlin.Boolean", targetClass, c_2(
          "kotlin.Boolean",
          "",
          0,
          "",
          "com.game.play.mate.ui.login.LoginActivity",
          "showBack",
          false,
          ""
        ))
        if (needValue != null) {
          targetClass.showBack = needValue as Boolean
        }
      } catch (e: Exception) {
        if (j_2.u()) {
          e.printStackTrace()
        }
      }
      // Same field again with "isLauncher" as the second c_2 argument. A non-null result here wins
      // over the lookup above.
      try {
        needValue = s.a(
          "kotlin.Boolean", targetClass, c_2(
          "kotlin.Boolean",
          "isLauncher",
          0,
          "",
          "com.game.play.mate.ui.login.LoginActivity",
          "isLauncher",
          false,
          "No desc."
        ))
        if (needValue != null) {
          targetClass.isLauncher = needValue as Boolean
        }
      } catch (e: Exception) {
        if (j_2.u()) {
          e.printStackTrace()
        }
      }
      try {
        needValue = s.a(
          "kotlin.Boolean", targetClass, c_2(
          "kotlin.Boolean",
          "showBack",
          0,
          "",
          "com.game.play.mate.ui.login.LoginActivity",
          "showBack",
          false,
          "No desc."
        ))
        if (needValue != null) {
          targetClass.showBack = needValue as Boolean
        }
      } catch (e: Exception) {
        if (j_2.u()) {
          e.printStackTrace()
        }
      }
    }
  }
}
