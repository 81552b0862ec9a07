package com.game.play.mate.ui.login

import androidx.annotation.Keep
import im.j_2
import nm.c_2
import rm.a_2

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
      j_2.l().forEach { autoWiredService ->
        try {
          val service = (autoWiredService as a_2)
          /** Generated annotation code by KSP */
          val value_isLauncher: Boolean? = service.a("kotlin.Boolean", obj,
              c_2("kotlin.Boolean", "", 0,
              "", "com.game.play.mate.ui.login.LoginCodeUI",
              "isLauncher", false, ""))
            as
              Boolean?

          /** Generated annotation code by KSP */
          value_isLauncher?.let {
            obj.isLauncher = it
          }
        } catch( e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }

        try {
          val service = (autoWiredService as a_2)
          /** Generated annotation code by KSP */
          val value_isLauncher: Boolean? = service.a("kotlin.Boolean", obj,
              c_2("kotlin.Boolean", "isLauncher", 0,
              "", "com.game.play.mate.ui.login.LoginCodeUI",
              "isLauncher", false, "No desc."))
            as
              Boolean?

          /** Generated annotation code by KSP */
          value_isLauncher?.let {
            obj.isLauncher = it
          }
        } catch( e: Exception) {
          if (j_2.u()) {
            e.printStackTrace()
          }
        }
      }
    }
  }
}
