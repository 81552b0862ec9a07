package com.game.play.mate

import com.game.play.mate.model.CaldetecOpt
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.userdata.CaldetecOptManager

class C2cRecvOptCallback : V2TIMValueCallback<MutableList<V2TIMReceiveMessageOptInfo>> {
    override fun onSuccess(t: MutableList<V2TIMReceiveMessageOptInfo>) {
        for (info in t) {
            val userID = info.userID
            val c2CReceiveMessageOpt = info.c2CReceiveMessageOpt
            // Each user's ID and C2C receive option become one CaldetecOpt, the same shape as group
            // entries; an empty list changes nothing.
            val opt = CaldetecOpt(userID, c2CReceiveMessageOpt)
            CaldetecOptManager.getInstance().updateMsgreOpt(opt)
        }
    }

    override fun onError(code: Int, desc: String) {

    }
}
