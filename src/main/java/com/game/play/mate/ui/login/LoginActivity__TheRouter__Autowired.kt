/*
 * Fills two Boolean properties of a LoginActivity with values resolved by TheRouter's registered
 * parsers. For each parser in TheRouter.parserList, autowiredInject runs four lookups in a fixed
 * order: keys isLauncher and showBack with an empty second AutowiredItem argument, then the same
 * keys with it set. Values for isLauncher go to hideBack and values for showBack go to
 * loginPending. A null result leaves the property unchanged. Every parser runs all four lookups,
 * so a later parser's non-null value replaces an earlier one.
 */
package com.game.play.mate.ui.login

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

@Keep
object LoginActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sample-author, and KSP Version is 1.2.3."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    // Any object that is not a LoginActivity returns at once, untouched.
    if (obj !is LoginActivity) {
      return
    }
    var s: AutowiredParser
    // needValue is shared by all four lookups and is overwritten by each successful parse call.
    var needValue: Any?
    val targetClass: LoginActivity = obj
    for (iService: Any in TheRouter.parserList) {
      s = iService as AutowiredParser
      try {
        needValue = s.parse(
          "kotlin.Boolean", targetClass, AutowiredItem(
          "kotlin.Boolean",
          "",
          0,
          "",
          "com.game.play.mate.ui.login.LoginActivity",
          "isLauncher",
          false,
          ""
        ))
        if (needValue != null) {
          // A non-Boolean result makes this cast throw a ClassCastException. The catch below
          // swallows it, and hideBack keeps its previous value.
          targetClass.hideBack = needValue as Boolean
        }
      } catch (e: Exception) {
        // Each field has its own try, so one failing lookup does not stop the rest. The trace is
        // printed only when TheRouter.isDebug is true.
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        needValue = s.parse(
          "kotlin.Boolean", targetClass, AutowiredItem(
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
          // The value found under the key showBack is stored in loginPending, not in a property of
          // that name.
          targetClass.loginPending = needValue as Boolean
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      // Same field again with "isLauncher" as the second AutowiredItem argument. A non-null result here wins
      // over the lookup above.
      try {
        needValue = s.parse(
          "kotlin.Boolean", targetClass, AutowiredItem(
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
          targetClass.hideBack = needValue as Boolean
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
      try {
        needValue = s.parse(
          "kotlin.Boolean", targetClass, AutowiredItem(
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
          targetClass.loginPending = needValue as Boolean
        }
      } catch (e: Exception) {
        if (TheRouter.isDebug) {
          e.printStackTrace()
        }
      }
    }
  }
}
