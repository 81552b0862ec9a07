/*
 * Sets receive options in IMCloud for group "@TGS#_5" (2) and user "77" (1), then fetches them
 * through the group and C2C callbacks. CaldetecOptManager holds nothing for the group before the
 * fetch and holds both values right after it. The DAO row for "77" only appears later, so it is
 * polled.
 */
package com.game.play.mate

import android.app.Application
import app.Wait
import app.data.AppRepository
import app.userdata.CaldetecOptManager
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecvOptSyncTest {

    @Test
    fun receiveOptionsTheImReportsAreKeptAndStored() {
        // Resets IMCloud, so groups and options from earlier tests do not carry over.
        IMCloud.reset()
        IMCloud.createGroup("@TGS#_5", "Guild", "1")
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt("@TGS#_5", 2, null)
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(listOf("77"), 1, null)
        val manager = CaldetecOptManager.getInstance()
        assertNull(manager.findMsgreOpt("@TGS#_5"))

        V2TIMManager.getGroupManager().getGroupsInfo(listOf("@TGS#_5"), GroupRecvOptCallback())
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(listOf("77"), C2cRecvOptCallback())

        assertEquals(2, manager.findMsgreOpt("@TGS#_5")?.type)
        assertEquals(1, manager.findMsgreOpt("77")?.type)
        val dao = AppRepository.getInstance().msgreOptDao()
        // Polls with a 20 ms sleep between checks, since the stored row shows up after the
        // in-memory values.
        Wait.until({ Thread.sleep(20) }) { dao.getMsgreOpt("77") != null }
        assertEquals(1, dao.getMsgreOpt("77")?.type)
    }
}
