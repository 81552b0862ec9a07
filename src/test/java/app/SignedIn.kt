package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.App
import com.game.play.mate.model.LoginModel
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import server.BackendServer

/** For tests that run with App: accounts on the backend stand-in, as the login screen makes them. */
object SignedIn {
    /** Signs [phone] up (or in) with the SMS code the backend sent; returns its login row, not stored. */
    fun signUp(server: BackendServer, phone: String): LoginModel = runBlocking {
        AppRepository.getInstance().loginDao().deleteLogin()
        Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
        Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
    }

    /** Makes [user] the signed-in user, as a login does: the login row, then the IM session. */
    fun signIn(user: LoginModel) {
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(user)
        (RuntimeEnvironment.getApplication() as App).loginIm(user.user_id.toString(), user.im_token)
    }

    /** Runs the main looper until [done] holds (requests answer on other threads), within [Wait]'s bound. */
    fun waitFor(done: () -> Boolean) {
        check(Wait.until(done = done)) { "timed out" }
    }

    /** The texts shown in [view] and below it. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
