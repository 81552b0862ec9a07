package com.game.play.mate

import com.game.play.mate.model.CaldetecOpt
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.userdata.CaldetecOptManager

class GroupRecvOptCallback : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
    override fun onSuccess(list: List<V2TIMGroupInfoResult>) {
        for (result in list) {
            val groupInfo = result.groupInfo
            val groupID = groupInfo.groupID
            val recvOpt = groupInfo.recvOpt
            // Each group's ID and recvOpt become one CaldetecOpt passed to CaldetecOptManager; an
            // empty list changes nothing.
            val opt = CaldetecOpt(groupID, recvOpt)
            CaldetecOptManager.getInstance().updateMsgreOpt(opt)
        }
    }

    override fun onError(code: Int, desc: String) {

    }
}
