/*
 * Copies route parameters into a PiPMovieActivity by asking each parser in TheRouter.parserList
 * for eight items and assigning each non-null result to the matching field. Four parameters are
 * read, each twice: currentVoice into remoteUser, voiceUser into localUser, originChannelId into
 * targetUserId and chatId into streamId. Assignments happen in list order and item by item, so a
 * later non-null parse overwrites an earlier one, and a null parse leaves the field as it was.
 */
package com.game.play.mate.ui.community

import androidx.annotation.Keep
import com.therouter.router.interceptor.AutowiredParser
import com.therouter.router.AutowiredItem
import com.therouter.TheRouter
import kotlin.jvm.JvmStatic

@Keep
public object PiPMovieActivity__TheRouter__Autowired {
  @JvmStatic
  public val TAG: String = "Created by sample_author, and KSP Version is 1.2.3."

  @JvmStatic
  public val THEROUTER_APT_VERSION: String = "1.2.3"

  // Fills the route parameters of a PiPMovieActivity from every registered injector
  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Any other object is ignored without error, so callers may pass an instance of any type.
    if (obj is PiPMovieActivity) {
      val activity = obj
      val injectors: List<AutowiredParser> = TheRouter.parserList
      // With an empty parser list no field is touched. With several parsers, each one runs all
      // eight items and the last non-null result wins.
      for (injector in injectors) {
        // Each field has its own try so one failing injection does not skip the rest; failures are
        // printed only when TheRouter.isDebug is true and otherwise dropped.
        try {
          // This first item of each pair uses an empty key, while its partner further down uses
          // the parameter name as the key and "No desc." as the description. The named-key item
          // runs later, so its non-null result replaces whatever this one set.
          injector.parse<com.game.play.mate.model.VoiceUser>("com.game.play.mate.model.VoiceUser", activity, AutowiredItem("com.game.play.mate.model.VoiceUser", "", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "currentVoice", false, ""))?.let {
              activity.remoteUser = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<com.game.play.mate.model.VoiceUser>("com.game.play.mate.model.VoiceUser", activity, AutowiredItem("com.game.play.mate.model.VoiceUser", "", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "voiceUser", false, ""))?.let {
              activity.localUser = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<com.game.play.mate.model.VoiceUser>("com.game.play.mate.model.VoiceUser", activity, AutowiredItem("com.game.play.mate.model.VoiceUser", "currentVoice", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "currentVoice", false, "No desc."))?.let {
              activity.remoteUser = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<com.game.play.mate.model.VoiceUser>("com.game.play.mate.model.VoiceUser", activity, AutowiredItem("com.game.play.mate.model.VoiceUser", "voiceUser", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "voiceUser", false, "No desc."))?.let {
              activity.localUser = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // The originChannelId parameter is stored in targetUserId, and below it chatId is stored
          // in streamId, so the route keys differ from the field names.
          injector.parse<kotlin.Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "originChannelId", false, ""))?.let {
              activity.targetUserId = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<kotlin.Int>("kotlin.Int", activity, AutowiredItem("kotlin.Int", "originChannelId", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "originChannelId", false, "No desc."))?.let {
              activity.targetUserId = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          injector.parse<kotlin.String>("kotlin.String", activity, AutowiredItem("kotlin.String", "", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "chatId", false, ""))?.let {
              activity.streamId = it
          }
        } catch (e: Exception) {
          if (TheRouter.isDebug) {
            e.printStackTrace()
          }
        }
        try {
          // This is the last item, so a non-null chatId here decides streamId for this parser.
          injector.parse<kotlin.String>("kotlin.String", activity, AutowiredItem("kotlin.String", "chatId", 0, "", "com.game.play.mate.ui.community.PiPMovieActivity", "chatId", false, "No desc."))?.let {
              activity.streamId = it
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
