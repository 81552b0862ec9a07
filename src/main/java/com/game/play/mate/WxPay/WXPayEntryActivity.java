/*
 * Receives callbacks from the WeChat SDK. An intent reaching the activity is handed to the IWXAPI
 * held by WxPayManager, with the activity as event handler. Payment responses are passed back to
 * WxPayManager, which then closes the activity.
 */
package com.game.play.mate.WxPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import payment.WxPayManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayManager wxPayManager = WxPayManager.getInstance();
        if (wxPayManager != null && wxPayManager.getWxApi() != null) {
            wxPayManager.getWxApi().handleIntent(getIntent(), this);
        } else {
            // Without a manager or an API nothing can read the intent, so the activity closes at
            // once.
            finish();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see this one rather than the
        // intent that started the activity.
        setIntent(intent);
        if (WxPayManager.getInstance() != null) {
            WxPayManager.getInstance().getWxApi().handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Type 5 is a payment response
        if (resp.getType() == 5) {
            if (WxPayManager.getInstance() != null) {
                WxPayManager.getInstance().onPayResult(resp.errCode, resp.errStr);
                finish();
            }
        }
    }
}
