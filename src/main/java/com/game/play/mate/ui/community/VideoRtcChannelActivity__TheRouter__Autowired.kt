/*
 * Fills the routed fields of a VideoRtcChannelActivity from whatever parsers TheRouter.parserList
 * holds. Each parser is asked for isMute, groupId, originChannelId, chatId and chatName twice,
 * first through an AutowiredItem with an empty key, then through one keyed with the parameter
 * name. Every non-null answer is cast and assigned, so later attempts and later parsers overwrite
 * earlier ones. A null answer leaves the field as it was, and each attempt's exception is caught
 * on its own so the rest still run.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object VideoRtcChannelActivity__TheRouter__Autowired {
  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.2.3"

  @JvmStatic
  val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are ignored without error.
    if(obj is VideoRtcChannelActivity) {
      // Despite its name this iterator walks the parsers, not the isMute field, and all ten
      // lookups run inside it for each parser.
      val routerAutowiredField_isMute = TheRouter.parserList.iterator()
      while (routerAutowiredField_isMute.hasNext()) {
        val service = routerAutowiredField_isMute.next()
        try {
          // If a parser returns a non-Boolean, the cast throws ClassCastException, which the catch
          // turns into a debug-only trace, leaving isMute unchanged.
          service.parse<Any?>("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "isMute", false, ""))?.let { obj.isMute = it as Boolean }
        } catch (e: Exception) {
          // Stack traces print only when TheRouter.isDebug is true.
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // Same field looked up by its own key; when both attempts return a value, this one is
          // kept for this parser.
          service.parse<Any?>("kotlin.Boolean", obj, AutowiredItem("kotlin.Boolean", "isMute", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "isMute", false, "No desc."))?.let { obj.isMute = it as Boolean }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          service.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "groupId", false, ""))?.let { obj.groupId = it as Int }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // The route parameter originChannelId is stored in the activity's channelId field, so
          // the two names differ.
          service.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "originChannelId", false, ""))?.let { obj.channelId = it as Int }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          service.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "groupId", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "groupId", false, "No desc."))?.let { obj.groupId = it as Int }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          service.parse<Any?>("kotlin.Int", obj, AutowiredItem("kotlin.Int", "originChannelId", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "originChannelId", false, "No desc."))?.let { obj.channelId = it as Int }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          service.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "chatId", false, ""))?.let { obj.chatId = it as String }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          // Likewise the chatName parameter is written to channelName.
          service.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "chatName", false, ""))?.let { obj.channelName = it as String }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          service.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "chatId", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "chatId", false, "No desc."))?.let { obj.chatId = it as String }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          service.parse<Any?>("kotlin.String", obj, AutowiredItem("kotlin.String", "chatName", 0, "", "com.game.play.mate.ui.community.VideoRtcChannelActivity", "chatName", false, "No desc."))?.let { obj.channelName = it as String }
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }

    }
  }
}
