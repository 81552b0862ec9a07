/*
 * Reads a pending URL from SPUtils preferences, waits half a second, then posts it to TUICore as a
 * "Link"/"Url" event.
 */
package com.game.play.mate

import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.qcloud.tuicore.TUICore
import kotlinx.coroutines.delay

class TempUrlLinkDispatcher {
    suspend fun dispatch() {
        // Forward a link stored under "TempUrl" and then remove it
        val tempUrl = SPUtils.getInstance().getString("TempUrl")
        // The wait runs even when no URL is stored.
        delay(500)
        if (!TextUtils.isEmpty(tempUrl)) {
            val map: MutableMap<String, Any> = HashMap()
            map["url"] = tempUrl
            TUICore.notifyEvent("Link", "Url", map)
            SPUtils.getInstance().remove("TempUrl")
        }
    }
}
