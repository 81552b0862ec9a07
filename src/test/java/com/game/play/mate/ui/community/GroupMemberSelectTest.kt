/*
 * Runs GroupMemberSelectActivity under Robolectric against a BackendServer started fresh for each
 * test. setUp signs in over HTTP with the SMS code the server's accounts issued. It stores the
 * returned login so the app has a signed-in user, then seeds a community owned by that user with
 * members 501 and 502. openPicker launches the activity for that community and pumps the main
 * looper until member 502 is listed. The tests then click a row and read the activity's result
 * from its Robolectric shadow.
 */
package com.game.play.mate.ui.community

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import app.initAppNet
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.Post
import com.game.play.mate.R
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import server.CommunityService

/**
 * Picking a member to mention (GroupMemberSelectActivity) against the backend stand-in: the page
 * lists the community's members; tapping one returns that member's id and name, tapping the
 * at-all row returns the at-all marker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h1600dp")
class GroupMemberSelectTest {

    private lateinit var server: BackendServer
    /**
     * Filled by NetConfig's error handler, and checked empty after the member pick.
     */
    private val errors = mutableListOf<Throwable>()
    private var communityId = 0

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The network setup has to run before the Post calls below.
        initAppNet(app)
        NetConfig.errorHandler = { errors.add(it) }
        val db = AppRepository.getInstance()
        // Clears any login left by an earlier test before a new one is stored.
        db.loginDao().deleteLogin()
        val phone = "13900000002"
        val login = runBlocking {
            // Requests the code first, then reads back the code the server issued for this phone
            // to complete the login.
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) {
                param("phone", phone)
                param("sms_code", server.accounts.smsCode(phone))
            }.await()
        }
        // Storing the row makes this user the one the activity sees as signed in.
        db.loginDao().insert(login)
        val communities = CommunityService(server)
        // The signed-in user owns the community; 501 and 502 join as plain members.
        communityId = communities.createCommunity(login.user_id, "Mates")
        communities.addMember(communityId, 501, CommunityService.ROLE_MEMBER)
        communities.addMember(communityId, 502, CommunityService.ROLE_MEMBER)
    }

    @After
    fun tearDown() {
        server.stop()
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    /**
     * Collects visible TextView texts depth-first. The default list is fresh on each top-level
     * call and shared by the recursive ones.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /** Opens the picker for the community and waits until member 502 is listed. */
    private fun openPicker(): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GroupMemberSelectActivity::class.java)
            .putExtra("groupId", "@TGS#_$communityId")
        val controller = Robolectric.buildActivity(GroupMemberSelectActivity::class.java, intent)
        // The theme is set before setup() runs onCreate, so it applies when the layout inflates.
        controller.get().setTheme(R.style.Theme_GamePlayMatetCN)
        val activity = controller.setup().get()
        // Each try idles the main looper so posted callbacks and loaded results run, then checks
        // for 502; tries are 20 ms apart.
        Wait.until({ Thread.sleep(20) }) {
            shadowOf(Looper.getMainLooper()).idle()
            texts(activity.window.decorView).contains("用户502")
        }
        return activity
    }

    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_member)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun tappingAMemberReturnsTheirIdAndName() {
        val activity = openPicker()
        val row = rows(activity).first { texts(it).contains("用户502") }
        row.performClick()
        // Idling runs whatever the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val shadow = shadowOf(activity)
        // The activity answers a member pick with result code 3.
        assertEquals(3, shadow.resultCode)
        // Id and name sit at the same index of their parallel lists.
        assertEquals(arrayListOf("502"), shadow.resultIntent.getStringArrayListExtra("user_id_select"))
        assertEquals(arrayListOf("用户502"), shadow.resultIntent.getStringArrayListExtra("user_namecard_select"))
        assertTrue(errors.toString(), errors.isEmpty())
    }

    @Test
    fun tappingAtAllReturnsTheMarker() {
        val activity = openPicker()
        // The first row is the at-all row, ahead of the members.
        rows(activity).first().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(
            arrayListOf("__kImSDK_MesssageAtALL__"),
            shadowOf(activity).resultIntent.getStringArrayListExtra("user_id_select")
        )
    }
}
