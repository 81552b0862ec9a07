/*
 * Signs in to the IM through App.loginIm, points ChannelJoiner at one topic, then sends custom and
 * text messages to that topic through IMCloud. A TeamExpiredStatus custom message sets the team
 * model's poll interval to its ttl. A text message to the topic reaches every registered group
 * listener as a topic-info change. Each assertion is made only after the main looper is idled.
 */
package com.game.play.mate

import android.os.Looper
import app.home.GameGroupModel
import com.game.play.mate.ui.community.ChannelJoiner
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMTopicInfo
import game.group.repo.GameGroupRepository
import group.listener.GroupListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wf.ImListenerManager

/** App.initImListeners (run by App.onCreate) hands the IM's messages and topic changes to the app's listeners. */
@RunWith(RobolectricTestRunner::class)
class ImWiringTest {
    /**
     * The group id and topic id share this one string, and ChannelJoiner is given the same value.
     */
    private val topic = "@TGS#_9@TOPIC#_1"

    /**
     * Sends as user "2002"; for example, status 1 and ttl 30 builds
     * {"objectName":"TeamExpiredStatus","content":{"status":1,"ttl":30}}.
     */
    private fun teamStatus(status: Int, ttl: Long) {
        IMCloud.sendCustom("2002", null, topic, """{"objectName":"TeamExpiredStatus","content":{"status":$status,"ttl":$ttl}}""")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun teamExpiryNoticesReachTheTeamModelAndTopicChangesReachGroupListeners() {
        (RuntimeEnvironment.getApplication() as App).loginIm("1001", "sig-1001")
        ChannelJoiner.getInstance().topicId = topic
        val team = GameGroupModel(GameGroupRepository())

        teamStatus(1, 30)
        assertEquals(30L, team.getPollInterval())
        // Status 0 with ttl 0 brings the interval back to 0.
        teamStatus(0, 0)
        assertEquals(0L, team.getPollInterval())

        val changed = ArrayList<String>()
        ImListenerManager.getInstance().addGroupListener(object : GroupListener {
            override fun onTopicInfoChanged(groupID: String, topicInfo: V2TIMTopicInfo) {
                changed.add(topicInfo.topicID)
            }
        })
        IMCloud.sendText("2002", null, topic, "gg", null)
        shadowOf(Looper.getMainLooper()).idle()
        // Compared as a set, so repeated notifications for the same topic still pass.
        assertEquals(setOf(topic), changed.toSet())
    }
}
