package com.game.play.mate.ui.login

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

//This is Generated code by KSP. DO NOT EDIT.
@Keep
public object LoginCodeUI__TheRouter__Autowired {
  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  public val TAG: String = "Created by devname, and KSP Version is 1.2.3."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    if (obj is LoginCodeUI) {
      TheRouter.parserList.forEach { autoWiredService ->
        try {
          val service = (autoWiredService as AutowiredParser)
          /** Generated annotation code by KSP */
          val value_isLauncher: Boolean? = service.parse("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "", 0,
              "", "com.game.play.mate.ui.login.LoginCodeUI",
              "isLauncher", false, ""))
            as
              Boolean?

          /** Generated annotation code by KSP */
          value_isLauncher?.let {
            obj.isLauncher = it
          }
        } catch( e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }

        try {
          val service = (autoWiredService as AutowiredParser)
          /** Generated annotation code by KSP */
          val value_isLauncher: Boolean? = service.parse("kotlin.Boolean", obj,
              AutowiredItem("kotlin.Boolean", "isLauncher", 0,
              "", "com.game.play.mate.ui.login.LoginCodeUI",
              "isLauncher", false, "No desc."))
            as
              Boolean?

          /** Generated annotation code by KSP */
          value_isLauncher?.let {
            obj.isLauncher = it
          }
        } catch( e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
