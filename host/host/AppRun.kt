// The host's side of a run (not a test): launches the app's launcher activity under Robolectric and
// acts as the user's hands and eyes. Actions, from the system property start.actions, one per line:
//   tap:TARGET          click the view or Compose node whose id name or text is TARGET (or the link
//                       whose words are TARGET)
//   type:TARGET=TEXT    put TEXT into the field whose id name, hint or label (or, once filled, text) is TARGET
//                       (TEXT sms:PHONE is the SMS code the backend stand-in last sent to PHONE)
//   hold:TARGET         long-press the view or Compose node whose id name or text is TARGET
//   enter:TARGET        press the keyboard's action key in the field TARGET (sends its own IME action)
//   notification:EXT    tap a push notification whose ext (extras) is EXT: the push stand-in hands
//                       the tap to the app's push listener, as TIMPush does
//   elsewhere:PHONE     PHONE signs in on another device (asks for a code and logs in with it): the
//                       backend keeps one session per account, so the app's own session ends there
//   share:PHONE         PHONE, inside a voice channel on its desktop client, shares its screen there
//   back                press back (the window in front gets it: a dialog or focusable popup, else the activity)
//   pick:N              the device's picture picker or camera hands back the album's Nth picture
//   wait:N              let N milliseconds pass (network answers arrive on real threads)
// A TARGET ending in #N is the Nth of the things it names (from 1), the window in front first.
// After the launch and after each action it prints the activity on top, the texts of every window
// that shows (dialogs, popups, float windows, then the activity) and the toasts shown since the last
// step; with -Dstart.png=FILE it also writes a picture of the screen (the activity's window and the
// windows in front of it). Finished activities leave the stack wherever they stand (back on the last
// one leaves the app). Every runtime permission request (and the overlay permission's settings
// screen) is answered as a user who taps "allow".
// The device's photo album holds the pictures in host/album (see Album).
@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package host

import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ApiPaths
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import com.tencent.qcloud.tim.push.TIMPushManager
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * A picture of the screen: [windows] from the back (the activity's window, whose size the screen
 * has) to the front (its dialogs, popups, float windows), each drawn where the window manager puts
 * it (its gravity and offsets: a dialog in the middle, a popup where it was dropped down), with the
 * dim a dimming window casts behind it.
 */
fun picture(windows: List<View>): Bitmap {
    val screen = windows.first()
    val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    windows.forEach { w ->
        val params = w.layoutParams as? WindowManager.LayoutParams
        val at = android.graphics.Rect(0, 0, w.width, w.height)
        if (w !== screen && params != null) {
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            android.view.Gravity.apply(params.gravity, w.width, w.height, android.graphics.Rect(0, 0, screen.width, screen.height), params.x, params.y, at)
        }
        canvas.save()
        canvas.translate(at.left.toFloat(), at.top.toFloat())
        w.draw(canvas)
        canvas.restore()
    }
    return bitmap
}

/** Suspends infinite animations for good, so they draw their first frame and stay there. */
private object HoldInfiniteAnimations : androidx.compose.ui.platform.InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
}

@RunWith(RobolectricTestRunner::class)
// The manifest's services run as the system runs them (Services; Robolectric connects binds to nothing).
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Services::class, Services.Stops::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private val top: Activity get() = stack.last().get()
    private var toastsShown = 0
    /** What the host did on its own since the last step (permission answers), printed with the screen. */
    private val notes = mutableListOf<String>()

    /** Activities started for a result (not permission requests), with their request codes. */
    private val requests = mutableListOf<Pair<Intent, Int>>()

    @Test
    fun run() {
        // Infinite Compose animations (e.g. a shimmer) would ask for a frame at every instant of the
        // paused clock and never let the looper go idle; as Compose's own test rule does, they are
        // held still: every window's recomposer gets a policy that suspends them.
        androidx.compose.ui.platform.WindowRecomposerPolicy.setFactory { root ->
            root.createLifecycleAwareWindowRecomposer(HoldInfiniteAnimations)
        }
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        // The backend stand-in runs outside this sandbox: its IM cloud calls go to the app's IM here.
        ClassLoader.getSystemClassLoader().loadClass("server.BackendServer").let { cls ->
            cls.getMethod("running").invoke(null)?.let { cls.getField("imLoader").set(it, javaClass.classLoader) }
        }
        val app = RuntimeEnvironment.getApplication()
        // A device starts the content providers the manifest declares with the process (library
        // initializers such as BasePopup's); Robolectric starts none.
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
            org.robolectric.Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        open(launch)
        settle(300)
        show("start")
        val actions = System.getProperty("start.actions").orEmpty().lines().filter { it.isNotBlank() }
        for (action in actions) {
            act(action.trim())
            settle(300)
            show(action)
        }
    }

    private fun act(action: String) {
        val name = action.substringBefore(':')
        val arg = action.substringAfter(':', "")
        when (name) {
            "tap" -> check(nth(arg, ::named, ::click)) { "nothing to tap called '$arg'" }
            "type" -> {
                val target = arg.substringBefore('=')
                val text = arg.substringAfter('=', "").let { if (it.startsWith("sms:")) smsCode(it.removePrefix("sms:")) else it }
                check(nth(target, ::fields) { typeInto(it, text) }) { "no field called '$target'" }
            }
            "hold" -> check(nth(arg, ::named, ::longClick)) { "nothing to hold called '$arg'" }
            "enter" -> check(nth(arg, ::fields, ::imeAction)) { "no field called '$arg'" }
            "notification" -> TIMPushManager.getInstance().clickNotification(arg)
            "elsewhere" -> signInElsewhere(arg)
            // PHONE, inside a voice channel on its desktop client, shares its screen there (1080P, 30 FPS).
            "share" -> runBlocking {
                val other = signInElsewhere(arg)
                val logins = AppRepository.getInstance().loginDao()
                val mine = logins.queryLogin()
                logins.deleteLogin()
                logins.insert(other)
                try {
                    Post<Boolean>("api/ultragroup/share_screen") { param("opt_type", 1); param("resolution", 1080); param("frame_rate", 30) }.await()
                } finally {
                    logins.deleteLogin()
                    mine?.let { logins.insert(it) }
                }
            }
            // The back key goes to the window in front that takes keys (a dialog, a focusable popup), else to the activity.
            "back" -> screens().firstOrNull { w -> (w.layoutParams as? WindowManager.LayoutParams)?.let { (it.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 } ?: true }
                ?.takeIf { it != top.window.decorView }
                ?.let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
                ?: (top as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed()
            "wait" -> settle(arg.toLongOrNull() ?: 1000)
            // The device's picture picker or camera, which the app opened for a result, hands back the album's Nth picture
            // (the camera as the photo it took).
            "pick" -> requests.last { it.first.action in listOf(Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE) }.let { asked ->
                requests.remove(asked)
                val picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arg.toLong())
                shadowOf(top).internalCallDispatchActivityResult(null, asked.second, Activity.RESULT_OK,
                    if (asked.first.action == Intent.ACTION_GET_CONTENT) Intent().setData(picture)
                    else Intent().putExtra("data", top.contentResolver.openInputStream(picture)!!.use { android.graphics.BitmapFactory.decodeStream(it) }))
            }
            else -> error("unknown action '$action'")
        }
    }

    /** [phone] signs in on another device: it asks for an SMS code and logs in with it. */
    private fun signInElsewhere(phone: String): LoginModel = runBlocking {
        Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "bysms") }.await()
        Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", smsCode(phone)) }.await()
    }

    /**
     * The SMS code the backend stand-in last sent to [phone] (what the user reads off the phone's
     * messages). The server runs outside Robolectric's sandbox, so it is reached through the
     * JVM's own class loader.
     */
    private fun smsCode(phone: String): String {
        val cls = ClassLoader.getSystemClassLoader().loadClass("server.BackendServer")
        val server = cls.getMethod("running").invoke(null) ?: error("the backend stand-in is not running")
        val accounts = cls.getField("accounts").get(server)
        return accounts.javaClass.getMethod("smsCode", String::class.java).invoke(accounts, phone) as String?
            ?: error("no SMS code was sent to $phone")
    }

    /** Lets time pass on the main looper and on the real threads, then opens what was started. */
    private fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        do {
            looper.idleFor(Duration.ofMillis(50))
            // Robolectric draws no frames, and Compose measures and places what changed only when it
            // draws: every Compose root does that here, so new items (and their nodes) show.
            windows().forEach { w -> views(w).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() } }
            Thread.sleep(50)
            openStarted()
            answerPermissions()
        } while (System.currentTimeMillis() < end)
        val wasTop = stack.lastOrNull()
        stack.filter { it.get().isFinishing }.forEach { stack.remove(it); close(it, it === wasTop); giveResult(it.get()) }
        if (stack.isNotEmpty() && stack.last() !== wasTop) stack.last().resume()
        looper.idle()
    }

    /**
     * A finished activity that was started for a result hands its result to the activity it
     * uncovers (the one that asked), as the system does.
     */
    private fun giveResult(done: Activity) {
        val caller = stack.lastOrNull()?.get() ?: return
        generateSequence { shadowOf(caller).nextStartedActivityForResult }.forEach(::keep)
        val asked = requests.firstOrNull { it.first.filterEquals(done.intent) } ?: return
        requests.remove(asked)
        val shadow = shadowOf(done)
        shadowOf(caller).internalCallDispatchActivityResult(null, asked.second, shadow.resultCode, shadow.resultIntent)
    }

    private fun keep(request: org.robolectric.shadows.ShadowActivity.IntentForResult) {
        if (request.requestCode >= 0 && request.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) requests += request.intent to request.requestCode
    }

    /** Ends a finished activity and takes its windows (its own, its dialogs, their popups) off the screen. */
    private fun close(activity: ActivityController<out Activity>, resumed: Boolean) {
        val decor = activity.get().window.decorView
        val tokens = hashSetOf<Any?>((decor.layoutParams as? WindowManager.LayoutParams)?.token ?: Any())
        val mine = windows().filter { w ->
            (w === decor || (w.layoutParams as? WindowManager.LayoutParams)?.token in tokens).also { if (it) tokens.add(w.windowToken) }
        }
        (if (resumed) activity.pause() else activity).stop().destroy()
        windows().filter { it in mine }.forEach { WindowManagerGlobal.getInstance().removeView(it, true) }
    }

    /**
     * Answers each runtime permission request (the system's permission dialog, which
     * Activity.requestPermissions starts) as a user who taps "allow": the permissions are granted
     * and the activity gets the dialog's result.
     */
    private fun answerPermissions() {
        while (stack.isNotEmpty()) {
            val request = shadowOf(top).nextStartedActivityForResult ?: return
            if (request.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) { keep(request); continue }
            val names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
            notes += "(asked for ${names.joinToString()}: allowed)"
            val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
            shadowOf(top).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
        }
    }

    private fun openStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            open(app.nextStartedActivity ?: return)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        when (intent.action) {
            PackageManager.ACTION_REQUEST_PERMISSIONS -> return // the permission dialog: answerPermissions answers it
            Intent.ACTION_GET_CONTENT -> return notes.plusAssign("(the device's picture picker is open: pick:N picks the album's Nth picture)")
            MediaStore.ACTION_IMAGE_CAPTURE -> return notes.plusAssign("(the device's camera is open: pick:N takes the album's Nth picture)")
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                // The user turns on "draw over other apps" and comes back.
                ShadowSettings.setCanDrawOverlays(true)
                notes += "(asked to draw over other apps: allowed)"
                return shadowOf(top).receiveResult(intent, Activity.RESULT_OK, null)
            }
        }
        val className = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
            ?: return println("(no activity answers $intent)")
        val cls = Class.forName(className) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.addLast(Robolectric.buildActivity(cls, intent).setup())
    }

    private fun show(after: String) {
        println("---- after $after: ${stack.lastOrNull()?.get()?.javaClass?.name ?: "(no activity: the app is left)"}")
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        toasts.drop(toastsShown).forEach { println("  (toast) ${ReflectionHelpers.getField<CharSequence?>(Shadow.extract(it), "text")}") }
        toastsShown = toasts.size
        notes.forEach { println("  $it") }
        notes.clear()
        screens().forEach { screen ->
            if (screen !== top.window.decorView) println("  (${kind(screen)})")
            texts(screen).forEach { println("  $it") }
            nodes(screen).forEach { node -> label(node)?.let { println("  $it") } }
        }
        if (stack.isNotEmpty()) System.getProperty("start.png")?.takeIf { it.isNotBlank() }?.let { png(it) }
    }

    private fun kind(window: View) = when {
        window.javaClass.simpleName == "DecorView" -> "dialog"
        "Popup" in window.javaClass.simpleName -> "popup"
        else -> "window"
    }

    private fun png(path: String) {
        FileOutputStream(File(path)).use { picture(screens().reversed()).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (window written to $path)")
    }

    private fun views(v: View): Sequence<View> = sequence {
        if (!v.isShown) return@sequence
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun idName(v: View): String? =
        // Ids made at run time (View.generateViewId, below 0x01000000) name no resource.
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun texts(root: View): List<String> = views(root).mapNotNull { v ->
        when {
            v is EditText -> "[${idName(v) ?: v.hint ?: "field"}] ${v.text}"
            v is WebView -> "[web] ${shadowOf(v).lastLoadedUrl}"
            v is CompoundButton -> "[${if (v.isChecked) "on" else "off"}] ${v.text}".trim()
            v is TextView && v.text.isNotBlank() -> v.text.toString()
            else -> null
        }
    }.toList()

    /** Every window on the screen, in the order they were added. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    /**
     * The windows the user sees, the one in front first: those added over the top activity's own
     * (its dialogs, popups, float windows), then the activity's.
     */
    private fun screens(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val all = windows()
        val decor = top.window.decorView
        val i = all.indexOf(decor)
        return (if (i < 0) listOf(decor) else all.drop(i)).filter { it.isShown }.reversed()
    }

    /**
     * Acts on the Nth (TARGET#N, from 1; else the first) of the things [found] under TARGET's name
     * that take the action ([how] gives the action, or null where the thing can't take it).
     */
    private fun nth(target: String, found: (String) -> Sequence<Any>, how: (Any) -> (() -> Unit)?): Boolean {
        val numbered = Regex("(.+)#(\\d+)").matchEntire(target)
        val n = numbered?.groupValues?.get(2)?.toInt() ?: 1
        val action = found(numbered?.groupValues?.get(1) ?: target).mapNotNull(how).drop(n - 1).firstOrNull() ?: return false
        action()
        return true
    }

    /** The views whose id name, text or content description is [target] and the Compose nodes it names, window by window. */
    private fun named(target: String): Sequence<Any> = screens().asSequence().flatMap { w ->
        views(w).filter { idName(it) == target || (it is TextView && it.text.toString() == target) || it.contentDescription?.toString() == target } +
            views(w).mapNotNull { link(it, target) } + nodes(w).filter { matches(it, target) }
    }

    /** A link (a ClickableSpan) in a text whose words are [target]: a finger on those words taps it. */
    private class Link(val view: TextView, val span: ClickableSpan)

    private fun link(v: View, target: String): Link? {
        val text = (v as? TextView)?.text as? Spanned ?: return null
        return text.getSpans(0, text.length, ClickableSpan::class.java)
            .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == target }?.let { Link(v, it) }
    }

    /** The fields whose id name, hint, label or (a filled field, whose hint is gone) text is [target], window by window. */
    private fun fields(target: String): Sequence<Any> = screens().asSequence().flatMap { w ->
        views(w).filter { it is EditText && (idName(it) == target || it.hint?.toString() == target) } +
            nodes(w).filter {
                it.config.getOrNull(SemanticsActions.SetText) != null &&
                    (nodes(it).any { n -> matches(n, target) } || it.config.getOrNull(SemanticsProperties.EditableText)?.text == target)
            }
    }

    /** A row of a list (a popup menu's) with nothing clickable of its own: tapping it is the list's item click. */
    private fun View.itemClick(): (() -> Unit)? {
        var row: View = this
        while (row.parent !is android.widget.AdapterView<*>) {
            if (row.isClickable) return null
            row = row.parent as? View ?: return null
        }
        if (row.isClickable) return null
        val list = row.parent as android.widget.AdapterView<*>
        val position = list.getPositionForView(row)
        return { list.performItemClick(row, position, list.getItemIdAtPosition(position)) }
    }

    private fun View.upTo(able: (View) -> Boolean): View? {
        var v: View? = this
        while (v != null && !able(v)) v = v.parent as? View
        return v
    }

    private fun SemanticsNode.upTo(key: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>): (() -> Boolean)? {
        var node: SemanticsNode? = this
        while (node != null) {
            node.config.getOrNull(key)?.action?.let { return it }
            node = node.parent
        }
        return null
    }

    private fun click(hit: Any): (() -> Unit)? =
        if (hit is Link) { { hit.span.onClick(hit.view) } }
        else if (hit is View) hit.itemClick() ?: hit.upTo { it.isClickable }?.let { { it.performClick() } }
        else (hit as SemanticsNode).upTo(SemanticsActions.OnClick)?.let { { it() } }

    private fun longClick(hit: Any): (() -> Unit)? =
        if (hit is Link) null
        else if (hit is View) hit.upTo { it.isLongClickable }?.let { { it.performLongClick() } }
        else (hit as SemanticsNode).upTo(SemanticsActions.OnLongClick)?.let { { it() } }

    /** The keyboard's action key: the field's own IME action, sent through its input connection. */
    private fun imeAction(hit: Any): () -> Unit = if (hit is EditText) {
        {
            val info = EditorInfo()
            val input = hit.onCreateInputConnection(info)
            val action = if (info.actionLabel != null) info.actionId else info.imeOptions and EditorInfo.IME_MASK_ACTION
            if (input != null) input.performEditorAction(action) else hit.onEditorAction(action)
        }
    } else {
        { (hit as SemanticsNode).config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() }
    }

    private fun typeInto(hit: Any, text: String): () -> Unit =
        if (hit is EditText) { { hit.setText(text); hit.setSelection(hit.length()) } } // the cursor after the typed text, as typing leaves it
        else { { (hit as SemanticsNode).config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) } }

    /** The Compose nodes in a window. */
    private fun nodes(root: View): Sequence<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }

    private fun label(node: SemanticsNode): String? {
        val config = node.config
        config.getOrNull(SemanticsProperties.EditableText)?.let { return "[${config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: "field"}] $it" }
        return config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" }
    }

    private fun matches(node: SemanticsNode, target: String): Boolean {
        val config = node.config
        return config.getOrNull(SemanticsProperties.Text)?.any { it.text == target } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.any { it == target } == true ||
            config.getOrNull(SemanticsProperties.TestTag) == target
    }
}
