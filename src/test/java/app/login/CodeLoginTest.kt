package app.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.Wait
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/**
 * The code-login screen (the app's LoginCodeUI composables and LoginViewModel over LoginRepository)
 * against the backend stand-in, as a new user uses it: type the phone, ask for the SMS code (the
 * resend countdown starts), type the code, tap 注册/登录, agree in the consent dialog; the login row lands
 * in Room and the IM session starts for that user. The screen is hosted in a plain activity whose view-model factory builds the view model
 * as Hilt would (LoginViewModel(LoginRepository())).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class CodeLoginTest {

    private lateinit var server: BackendServer

    /**
     * The screen's view-model store, holding the view model as Hilt would build it; the
     * composables' hiltViewModel() finds it there under the default key.
     */
    private val owner by lazy {
        object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore().apply {
            put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + LoginViewModel::class.java.canonicalName,
                LoginViewModel(LoginRepository()))
        }
        }
    }

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // ApiClient's header interceptor sends the APK channel and needs one.
        System.setProperty("app.channel", "test")
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds (the repository works on IO threads), within [Wait]'s bound. */
    private fun waitFor(done: () -> Boolean) {
        check(Wait.until({ idle(); Thread.sleep(20) }, done)) { "timed out" }
    }

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) }

    private fun nodes(activity: ComponentActivity) =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun screenTexts(activity: ComponentActivity) = nodes(activity).flatMap { texts(it) }

    private fun click(activity: ComponentActivity, text: String) {
        nodes(activity).first { text in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun type(activity: ComponentActivity, index: Int, text: String) {
        nodes(activity).filter { SemanticsActions.SetText in it.config }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    @Test
    fun newUserLogsInWithSmsCode() {
        val phone = "13800000031"
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { LoginCodeUI(PaddingValues()) }
        }
        idle()
        assertTrue(screenTexts(activity).containsAll(listOf("欢迎登录", "+86", "获取验证码", "注册/登录")))

        type(activity, 0, phone)
        click(activity, "获取验证码")
        waitFor { screenTexts(activity).any { it.endsWith("s后重新获取") } }
        val code = server.accounts.smsCode(phone)!!

        type(activity, 1, code)
        // Without the agreement ticked, the button asks for it in the consent dialog.
        click(activity, "注册/登录")
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        val dialogNodes = root(dialog.window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        assertTrue(dialogNodes.flatMap { texts(it) }.containsAll(listOf("服务协议及隐私保护", "不同意", "同意")))

        // 同意 turns the consent on and goes on with the login.
        dialogNodes.first { "同意" in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        waitFor { AppRepository.getInstance().loginDao().queryLogin() != null }

        val row = AppRepository.getInstance().loginDao().queryLogin()!!
        assertEquals(server.accounts.user(phone).id, row.user_id)
        // The IM session starts with the row's user (LoginViewModel.saveLogin -> TUILogin).
        waitFor { TUILogin.isUserLogined() }
        assertEquals(row.user_id.toString(), TUILogin.getLoginUser())
    }
}
