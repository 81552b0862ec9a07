/*
 * Lets a user finish their profile by choosing an avatar and editing a nickname, then submits the
 * changes and moves on to the main screen. Both values live in state flows that start from the
 * stored login model and are changed through the update methods. On submit, a local image is
 * decoded at reduced size to get an average color, uploaded, and its URL is posted with the
 * nickname and color. A remote or empty avatar skips the upload, and the post is sent only if the
 * nickname changed. After each post, the stored nickname and avatar are updated and the completion
 * callback navigates away.
 */
package app.login

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import app.ApiPaths
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.login.CompleteUserInfoActivity
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.lifecycle.HiltViewModel
import com.drake.channel.sendEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.therouter.TheRouter
import upload.ImagePicker
import upload.UploadFileManager
import java.io.File
import java.util.Date
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
class CompleteViewModel @Inject constructor() : ViewModel() {
    /** Remote folder for uploaded avatars, e.g. "avatar/2024/05-17/". */
    private val avatarDir: String =
        "avatar/" + TimeUtils.date2String(Date(), "yyyy") + "/" + TimeUtils.date2String(Date(), "MM-dd") + "/"

    /**
     * Read once when the view model is built, so later changes to the stored login model are not
     * seen here; a null model leaves both baselines empty.
     */
    private val loginModel: LoginModel? = UserManager.getInstance().getLoginModel()

    private val originalAvatar: String = loginModel?.avatar ?: ""

    /**
     * Baseline that onSubmit compares against, so an unchanged nickname with a remote avatar sends
     * no request at all.
     */
    private val originalNickname: String = loginModel?.nickname ?: ""

    private val _avatarflow = MutableStateFlow(originalAvatar)
    val avatar: StateFlow<String> = _avatarflow.asStateFlow()

    private val _nicknameflow = MutableStateFlow(originalNickname)
    val nickname: StateFlow<String> = _nicknameflow.asStateFlow()

    fun updateAvatar(new: String) {
        this._avatarflow.value = new
    }

    fun onSubmit() {
        val path = _avatarflow.value
        // An avatar that is already a remote URL needs no upload
        if (path.isEmpty() || path.startsWith("http")) {
            // Only the nickname is posted here; an existing remote avatar URL is not sent again.
            if (originalNickname != _nicknameflow.value) {
                editorUserInfo(nickname = _nicknameflow.value) {
                    TheRouter.build("app/main").navigation()
                    ActivityUtils.finishActivity(CompleteUserInfoActivity::class.java, true)
                }
                return
            }
            TheRouter.build("app/main").navigation()
            ActivityUtils.finishActivity(CompleteUserInfoActivity::class.java, true)
            return
        }
        // Keep the local file's extension (e.g. ".jpg", ".jpeg") on the uploaded name
        val objectName = UUID.randomUUID().toString() + path.substring(path.lastIndexOf('.').takeIf { it >= 0 } ?: (path.length - 4))
        val options = BitmapFactory.Options()
        // Decodes at a quarter of each dimension, so a 1000x1000 image becomes 250x250, or 62,500
        // pixels to average instead of 1,000,000.
        options.inSampleSize = 4
        val file = File(path)
        // Decoding and pixel averaging run on the IO dispatcher to keep them off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
            // If decoding fails, the color stays null and the avatar is still uploaded and posted.
            val color = bitmap?.let { averageColor(it) }
            // The upload callback gets the remote URL, which becomes the avatar that is posted and
            // stored.
            UploadFileManager.getInstance().uploadFile(path, avatarDir + objectName) { url ->
                editorUserInfo(nickname = _nicknameflow.value, avatar = url, avatarParam = color) {
                    TheRouter.build("app/main").navigation()
                    ActivityUtils.finishActivity(CompleteUserInfoActivity::class.java, true)
                }
            }
        }
    }

    fun updateNickname(new: String) {
        this._nicknameflow.value = new
    }

    fun selectAvatar() {
        ImagePicker.getInstance().pickImage(
            ActivityUtils.getTopActivity(),
            true,
            true,
            AspectRatio(null, 1.0f, 1.0f),
            1
        ) { list ->
            val media = list!!.first()
            // A cropped copy is preferred; the original path is used only when no crop path is
            // set.
            val path = if (TextUtils.isEmpty(media.cutPath)) media.realPath else media.cutPath
            updateAvatar(path!!)
        }
    }

    /** Average color of all pixels, formatted as "#RRGGBB". */
    private fun averageColor(
        bitmap: Bitmap,
    ): String {
        val width = bitmap.width
        val height = bitmap.height
        var redSum = 0
        var greenSum = 0
        var blueSum = 0

        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = bitmap.getPixel(x, y)
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)
                redSum += red
                greenSum += green
                blueSum += blue
            }
        }

        // Integer division truncates: red values 10, 20 and 31 over 3 pixels sum to 61 and average
        // to 20.
        val pixelCount = width * height
        val avgRed = redSum / pixelCount
        val avgGreen = greenSum / pixelCount
        val avgBlue = blueSum / pixelCount
        // Each channel is written as two uppercase hex digits, so (20, 255, 0) becomes "#14FF00".
        return String.format("#%02X%02X%02X", avgRed, avgGreen, avgBlue)
    }

    /** Posts the profile changes, then updates the locally stored nickname and avatar. */
    fun editorUserInfo(
        nickname: String? = null,
        sign: String? = null,
        avatar: String? = null,
        picWall: String? = null,
        avatarParam: String? = null,
        callback: (success: Boolean) -> Unit,
    ) = scopeNetLife {
        val result = Post<Boolean>(ApiPaths.getMyInfoEditPath()) {
            param("nickname", nickname)
            param("sign", sign)
            param("avatar", avatar)
            param("pic_wall", picWall)
            param("avatar_param", avatarParam)
        }.await()
        // Local copies are updated once the request returns, whatever Boolean result it gave.
        if (nickname != null) {
            UserManager.getInstance().saveNickName(nickname)
        }
        // With no new avatar, the repository update and the "RefreshAvatar" event are both
        // skipped.
        if (avatar == null) {
            callback(result)
            return@scopeNetLife
        }
        // The cached avatar is keyed by the current user id, and the event then tells listeners to
        // reload it.
        UserInfoRepository.getInstance().updateAvatar(UserManager.getInstance().getUserId(), avatar)
        UserManager.getInstance().saveAvatar(avatar)
        sendEvent("RefreshAvatar")
        // The callers in onSubmit ignore this flag and navigate in either case.
        callback(result)
    }
}
