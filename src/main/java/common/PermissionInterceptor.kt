/*
 * deniedPermissionRequest shows one toast naming every refused permission, joined with "、". It
 * then passes the same list, with null treated as empty, and the doNotAskAgain flag to the
 * callback.
 */
package common

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.toast.Toaster

/**
 * The app's permission request hooks: a refused permission is named in a toast before the caller
 * hears of it.
 */
class PermissionInterceptor : IPermissionInterceptor {
    override fun deniedPermissionRequest(
        activity: Activity?,
        allPermissions: MutableList<String>?,
        deniedPermissions: MutableList<String>?,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        val names = deniedPermissions.orEmpty().joinToString("、") { label(it) }
        Toaster.show("未授予${names}权限，相关功能无法使用")
        callback?.onDenied(deniedPermissions.orEmpty(), doNotAskAgain)
    }

    /**
     * Four permissions have their own names; any other permission is shown as storage.
     */
    private fun label(permission: String): String = when (permission) {
        Permission.SYSTEM_ALERT_WINDOW -> "悬浮窗"
        Permission.RECORD_AUDIO -> "麦克风"
        Permission.POST_NOTIFICATIONS -> "通知"
        Permission.CAMERA -> "相机"
        else -> "存储"
    }
}
