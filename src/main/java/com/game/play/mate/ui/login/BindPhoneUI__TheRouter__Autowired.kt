/*
 * Copies route arguments into a BindPhoneUI's three fields. For each parser in
 * TheRouter.parserList it makes six parse attempts, two per field: one with an item whose second
 * argument is empty, and one whose second argument is the field's own name along with the "No
 * desc." text. Each non-null result overwrites the field, so later attempts and later parsers win,
 * while a null leaves the current value in place. An exception in one attempt is swallowed and
 * printed only in debug mode, and the remaining attempts still run.
 */
package com.game.play.mate.ui.login

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object BindPhoneUI__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.2.3."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.2.3"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Returns at once without touching anything when obj is not a BindPhoneUI.
        val ui = obj as? BindPhoneUI ?: return
        TheRouter.parserList.forEach { p ->
            try {
                // This is the first privacyPolicy attempt, whose item has an empty second
                // argument.
                val h: Boolean? = p.parse(
                    "kotlin.Boolean",
                    ui,
                    AutowiredItem(
                        "kotlin.Boolean",
                        "",
                        0,
                        "",
                        "com.game.play.mate.ui.login.BindPhoneUI",
                        "privacyPolicy",
                        false,
                        ""
                    )
                )
                // A null means this parser gave nothing, so the field keeps its default false or a
                // value set by an earlier parser.
                if (h != null) {
                    ui.privacyPolicy = h
                }
            } catch (e: Exception) {
                // A failing parse of one field never stops the other fields or the other parsers
                // from being tried.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This attempt names the field and runs after the empty-name one, so its non-null
                // result replaces the earlier result. For example, if the first attempt yields
                // true and this one yields false, privacyPolicy ends up false.
                val h: Boolean? = p.parse(
                    "kotlin.Boolean",
                    ui,
                    AutowiredItem(
                        "kotlin.Boolean",
                        "privacyPolicy",
                        0,
                        "",
                        "com.game.play.mate.ui.login.BindPhoneUI",
                        "privacyPolicy",
                        false,
                        "No desc."
                    )
                )
                if (h != null) {
                    ui.privacyPolicy = h
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // The empty-name attempts for codeType and unionId both come before their named
                // attempts, so the results at the later named attempts take precedence.
                val h: String? = p.parse(
                    "kotlin.String",
                    ui,
                    AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.game.play.mate.ui.login.BindPhoneUI",
                        "codeType",
                        false,
                        ""
                    )
                )
                // Only a non-null String is written here, so an empty string from the parser still
                // overwrites the field.
                if (h != null) {
                    ui.codeType = h
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val h: String? = p.parse(
                    "kotlin.String",
                    ui,
                    AutowiredItem(
                        "kotlin.String",
                        "",
                        0,
                        "",
                        "com.game.play.mate.ui.login.BindPhoneUI",
                        "unionId",
                        false,
                        ""
                    )
                )
                if (h != null) {
                    ui.unionId = h
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This is the named codeType attempt, and a non-null result here overrides the
                // empty-name codeType attempt made above for the same parser.
                val h: String? = p.parse(
                    "kotlin.String",
                    ui,
                    AutowiredItem(
                        "kotlin.String",
                        "codeType",
                        0,
                        "",
                        "com.game.play.mate.ui.login.BindPhoneUI",
                        "codeType",
                        false,
                        "No desc."
                    )
                )
                if (h != null) {
                    ui.codeType = h
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // This is the last attempt in each pass, so for the final parser in the list a
                // non-null unionId here is the value the screen receives.
                val h: String? = p.parse(
                    "kotlin.String",
                    ui,
                    AutowiredItem(
                        "kotlin.String",
                        "unionId",
                        0,
                        "",
                        "com.game.play.mate.ui.login.BindPhoneUI",
                        "unionId",
                        false,
                        "No desc."
                    )
                )
                if (h != null) {
                    ui.unionId = h
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
