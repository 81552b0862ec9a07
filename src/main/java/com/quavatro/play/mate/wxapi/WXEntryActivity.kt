/*
 * Handles WeChat SDK callbacks through Umeng's WXCallbackActivity, logging requests and, after
 * each response, dismissing the loading dialog and closing.
 */
package com.quavatro.play.mate.wxapi

import android.content.Intent
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import app.userdata.LoadingDialog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.umeng.socialize.weixin.view.WXCallbackActivity

@StabilityInferred(parameters = 1)
class WXEntryActivity : WXCallbackActivity() {

    companion object {
        const val TAG = "WXEntryActivity"
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the newest intent so later getIntent calls see this callback, not the launching
        // one.
        setIntent(intent)
    }

    override fun onReq(baseReq: BaseReq) {
        Log.e(TAG, "onResp: onReq:${baseReq.openId}")
    }

    override fun onResp(baseResp: BaseResp) {
        // The superclass handles the response before the dialog is dismissed and the activity
        // finishes.
        super.onResp(baseResp)
        LoadingDialog.getInstance().dismiss()
        finish();
    }
}
