/*
 * Drives AgoraEngine through initialize, setListener, joinChannel and leaveChannel, and records
 * what the listener hears. Join and leave callbacks go into a blocking queue that next() polls
 * with a time bound. Connection states collect in a list that is read only after the main looper
 * has been idled. The engine is destroyed after each test, so each test must initialize it again
 * before it joins. A uid that is not a number makes joinChannel throw.
 */
package app.voice.agora

import android.app.Application
import android.os.Looper
import app.Wait
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rtc.AudioPcmData
import rtc.ConnectionState
import rtc.RoomEventType
import rtc.StreamInfo
import rtc.VoiceEngineListener
import rtcconfig.ChannelConfig
import rtcconfig.EngineConfig
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Joining and leaving a voice channel through AgoraEngine (over the in-process Agora stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgoraEngineTest {
    /**
     * A blocking queue, so next() can wait for a callback from whichever thread delivers it;
     * entries look like "joined:room7" or "left".
     */
    private val events = LinkedBlockingQueue<String>()
    /**
     * Copy-on-write, so states can be appended while the test thread reads last() or contains().
     */
    private val states = CopyOnWriteArrayList<ConnectionState>()
    private val engine = AgoraEngine()

    /**
     * Only the join, loss and connection-state callbacks record anything; the interface requires
     * the others, and they do nothing.
     */
    private val listener = object : VoiceEngineListener {
        override fun onChannelJoined(cname: String) { events.add("joined:$cname") }
        override fun onConnectionLost() { events.add("left") }
        override fun onConnectionStateChanged(state: ConnectionState, reason: Int, extraData: JSONObject?) { states.add(state) }
        override fun onTick() {}
        override fun onLocalSoundLevel(soundLevel: Float) {}
        override fun onAudioPcmData(audioPCMData: AudioPcmData) {}
        override fun onRemoteStateChanged(state: Int, uid: Int) {}
        override fun onSoundLevels(uids: HashMap<String, Float>) {}
        override fun onRoomEvent(roomId: String, event: RoomEventType, streamList: List<StreamInfo>, extraData: JSONObject) {}
        override fun onCountChanged(uCount: Int) {}
        override fun onVideoSize(uid: Int, width: Int, height: Int) {}
        override fun onDelayChanged(delay: Int) {}
        override fun onStreamAdded(uid: String) {}
        override fun onStreamRemoved(uid: String) {}
    }

    /**
     * Sets uid and userId to the same string and derives the token from the name, so "room7" gives
     * "token-room7".
     */
    private fun channel(name: String, uid: String) = ChannelConfig().apply {
        this.uid = uid
        userId = uid
        channelName = name
        token = "token-$name"
        autoSubscribeAudio = true
    }

    /**
     * Returns null rather than throwing when nothing arrives within Wait.BOUND_MS, so a missing
     * event fails the assertEquals that follows.
     */
    private fun next(): String? = events.poll(Wait.BOUND_MS, TimeUnit.MILLISECONDS)

    @After
    fun tearDown() {
        engine.destroy()
    }

    @Test
    fun joinsReportsOnlyPlainChannelsAndLeaves() {
        var initialized = false
        // The flag is checked only after the main looper is idled, so a completion posted to that
        // looper still counts.
        engine.initialize(RuntimeEnvironment.getApplication(), EngineConfig().apply { appId = "local-app" }) { initialized = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(initialized)
        engine.setListener(listener)

        // A channel id with "_" joins, but is not reported as joined.
        engine.joinChannel(channel("team_7", "1001"))
        // Leaving still reports "left" although no join was reported, so the queue stays in step
        // and the next entry must be the plain channel's join.
        engine.leaveChannel()
        assertEquals("left", next())

        engine.joinChannel(channel("room7", "1001"))
        assertEquals("joined:room7", next())
        // The looper is idled before states are read, since the CONNECTED state may come through
        // there rather than with the join event.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(states.contains(ConnectionState.CONNECTED))

        engine.leaveChannel()
        assertEquals("left", next())
        shadowOf(Looper.getMainLooper()).idle()
        // Uses last() rather than contains(): after the leave, DISCONNECTED must be the latest
        // state, not just one seen earlier.
        assertEquals(ConnectionState.DISCONNECTED, states.last())
        // Also confirms the underscored channel's join never reached the queue, even late.
        assertFalse(events.contains("joined:team_7"))
    }

    /**
     * Passes only if joinChannel throws NumberFormatException for uid "abc"; initialize gets a
     * null callback here.
     */
    @Test(expected = NumberFormatException::class)
    fun aUidThatIsNotANumberIsRefused() {
        engine.initialize(RuntimeEnvironment.getApplication(), EngineConfig().apply { appId = "local-app" }, null)
        engine.joinChannel(channel("room8", "abc"))
    }
}
