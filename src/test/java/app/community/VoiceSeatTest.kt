package app.community

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.game.play.mate.AppRouteTable
import com.game.play.mate.data.db.entity.UiState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The voice channel's seat rules: a member asks for a seat by holding the connect button (the
 * application is pending until a seat is given); recruiting in a password channel shows the
 * reminder for the user's role; the channel's mic mode is kept where the screen reads it and picks
 * the matching option.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceSeatTest {

    private lateinit var viewModel: WaveRippleViewModel
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The seat request goes to the backend; ApiClient reads its address once, so it is set first.
        server = BackendServer.start(0)
        Utils.init(RuntimeEnvironment.getApplication())
        viewModel = WaveRippleViewModel(ChatRoomRepository())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun memberAppliesForASeatByHoldingTheConnectButton() {
        assertFalse(viewModel.seatApplyingFlow.value)
        viewModel.setLongPressed(true)
        assertTrue(viewModel.seatApplyingFlow.value)
        // Letting go keeps the application; taking a seat ends it.
        viewModel.setLongPressed(false)
        assertTrue(viewModel.seatApplyingFlow.value)
        viewModel.setOnSeat(true)
        assertFalse(viewModel.seatApplyingFlow.value)
    }

    @Test
    fun recruitingInAPasswordChannelShowsTheReminderForTheRole() {
        assertEquals(-1, viewModel.seatStatusFlow.value)
        viewModel.joinSeat(1)
        assertEquals(1, viewModel.seatStatusFlow.value)
        viewModel.dismissChannelPassword()
        assertEquals(-1, viewModel.seatStatusFlow.value)
    }

    @Test
    fun hostedModeIsKeptAndSelected() {
        viewModel.setMicType(2)
        assertEquals(2, viewModel.micType)
        assertEquals("主持模式" to 2, viewModel.selectedOption)
        viewModel.setMicType(1)
        assertEquals("自由模式" to 1, viewModel.selectedOption)
    }

    @Test
    fun recruitingFromTheRoomOpensTheTeamScreenForTheRoomsCommunity() {
        val app = RuntimeEnvironment.getApplication()
        AppRouteTable.register(app)
        viewModel.setChannelId(7)
        viewModel.setGroupId(9)
        viewModel.seatIndex = 3
        runBlocking { CreateGroupGameCollector<UiState<Boolean>>(viewModel).emit(UiState.Success(true)) }
        assertEquals(9, shadowOf(app).nextStartedActivity.getIntExtra("groupId", 0))
    }
}
