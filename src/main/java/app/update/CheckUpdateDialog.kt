/*
 * A centered popup shows HTML-formatted update notes and lets the user download and install an
 * APK. When the view is created, it resolves the download directory, binds the layout and wires
 * the buttons. Tapping update requests a permission. The callback then either installs the file
 * already held in apkFile or calls downloadApk. downloadApk mirrors progress in the dialog and in
 * a custom notification, and installs the file once it is complete. apkPath must be set by
 * onViewCreated before any download, because downloadApk force-unwraps it.
 */
package app.update

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import androidx.databinding.DataBindingUtil
import app.binding.CheckUpdateDialogBinding
import app.common.AppExecutors
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import razerdp.basepopup.BasePopupWindow
import com.drake.net.interfaces.ProgressListener
import com.drake.net.component.Progress
import java.io.File

class CheckUpdateDialog(
    context: Context, val apkUrl: String, val updateDesc: String, val updateType: Int
) : BasePopupWindow(context) {
    var binding: CheckUpdateDialogBinding? = null
    var apkPath: String? = null
    /**
     * Stays null until a download finishes, so a later tap installs this file instead of
     * downloading again.
     */
    var apkFile: File? = null

    init {
        setContentView(R.layout.dialog_check_update)
        setPopupGravity(Gravity.CENTER)
        // Together with the next two calls, this stops outside taps and the back key from closing
        // the dialog, so only btnClose can dismiss it.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOutSideTouchable(false)

    }

    @SuppressLint("WrongConstant")
    @TargetApi(16)
    fun requestStoragePermission() {
        // Inside the callback, the notification is first posted at 0% before any install or
        // download starts.
        XXPermissions.with(context).permission("android.permission.READ_MEDIA_IMAGES").request { _, all ->
                showNotification(0)
                // apkUrl is a non-null String, so only an empty URL reaches the toast.
                if (!apkUrl.isNullOrEmpty()) {
                    // 已下载过则直接安装，否则开始下载
                    apkFile?.run {
                        AppUtils.installApp(this)
                    } ?: kotlin.run {
                        downloadApk(
                            apkUrl,
                            apkPath
                        )
                    }
                } else {
                    Toaster.show("下载地址异常")
                }

            }
    }



    fun resolveApkPath() {
        apkPath = UpdateUtils.getDownloadPath(context, AppUtils.getAppName())
    }


    /**
     * Legacy mode turns the markup in updateDesc into styled spans for tvContent.
     */
    fun formatHtml(content: String): CharSequence {
        val result: Spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        return result
    }

    /**
     * await suspends until the whole file is written, and only then is apkFile assigned and the
     * install posted.
     */
    fun downloadApk(url: String, apkPath: String?) = scopeNet {
        apkFile = Get<File>(url) {
            // The target is the package name plus ".apk" inside apkPath.
            setDownloadFileName(AppUtils.getAppPackageName() + ".apk")
            setDownloadDir(apkPath!!)
            setDownloadFileNameConflict()
            setDownloadTempFile()
            addDownloadListener(object : ProgressListener() {
                override fun onProgress(p: Progress) {
                    // Progress may be reported off the main thread, so every view and notification
                    // change is posted to it.
                    AppExecutors.getInstance().mainThread.execute {
                        if (p.finish) {
                            binding?.progressBar?.visibility = View.GONE
                            binding?.tvUpdate?.text = "立即安装"
                        } else {
                            // A value of 100 here would cancel the notification rather than update
                            // it.
                            showNotification(p.progress())
                            binding?.progressBar?.visibility = View.VISIBLE
                            binding?.progressBar?.progress = p.progress()
                            binding?.tvUpdate?.text = "下载中..."
                        }
                    }
                }
            })

        }.await()
        AppExecutors.getInstance().mainThread.execute { AppUtils.installApp(apkFile) }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        UpdateUtils.prepare(context)
        resolveApkPath()
        binding = DataBindingUtil.bind<CheckUpdateDialogBinding>(contentView!!)
        binding?.tvContent?.text = formatHtml(updateDesc)
        binding?.tvUpdate?.setOnClickListener({ v: View? -> requestStoragePermission() })
        // With updateType 1, the close button becomes INVISIBLE but keeps its layout space, so the
        // dialog cannot be closed.
        binding?.btnClose?.visibility = if (updateType != 1) View.VISIBLE else View.INVISIBLE
        binding?.btnClose?.setOnClickListener({ v: View? -> dismiss() })

    }

    /**
     * Every call reuses NOTIFICATION_ID, so each new progress value replaces the previous
     * notification, and setOnlyAlertOnce keeps these updates silent.
     */
    fun showNotification(progress:Int){

        val intent = Intent()
        // The empty Intent only gives the notification a content intent, and FLAG_IMMUTABLE is
        // required for PendingIntents on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val remoteViews = RemoteViews(context.packageName, R.layout.remote_notification_view)
// 设置标题
        remoteViews.setTextViewText(R.id.tvTitle, "下载apk")
// 设置进度条，参数分别为最大值、当前进度、是否为不确定模式
        remoteViews.setProgressBar(R.id.pb, 100, progress, false)

        val helper = NotificationHelper(context)
        val notificationManager = helper.getManager()
        val builder =
            helper.setContentIntent(pendingIntent)
                .setCustomView(remoteViews)
                .setFlags(Notification.FLAG_AUTO_CANCEL)
                .setOnlyAlertOnce(true)
                .build("来了一条消息", "下载apk", R.drawable.ic_goup_logo)

        // For example, 40 posts a bar at 40 of 100, while -1 or 100 removes the notification.
        if (progress == -1 || progress == 100) {
            helper.cancel() // 取消通知
        } else {
            notificationManager.notify(NotificationHelper.NOTIFICATION_ID, builder)

        }
    }

}
