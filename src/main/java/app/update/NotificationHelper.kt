/*
 * Setters store options on the instance and return it for chaining; build copies them into a
 * NotificationCompat builder for CHANNEL_ID and returns the notification without posting it.
 * getManager creates the channel on first use, and build calls it first, so callers need no
 * separate setup.
 */
package app.update

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * Builds the download-progress notification of CheckUpdateDialog on its own channel, and removes
 * it again. All notifications it posts use [NOTIFICATION_ID].
 */
class NotificationHelper(private val context: Context) {

    /**
     * Null or false options are simply not applied, leaving the builder's defaults.
     */
    private var contentIntent: PendingIntent? = null
    private var customView: RemoteViews? = null
    private var flags = 0
    private var onlyAlertOnce = false

    fun getManager(): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; the null check creates it once, with low importance,
        // and leaves an existing one as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW)
            )
        }
        return manager
    }

    fun setContentIntent(intent: PendingIntent) = apply { contentIntent = intent }

    fun setCustomView(view: RemoteViews) = apply { customView = view }

    /** Notification.flags bits added to the built notification. */
    fun setFlags(flags: Int) = apply { this.flags = flags }

    fun setOnlyAlertOnce(onlyOnce: Boolean) = apply { onlyAlertOnce = onlyOnce }

    fun build(ticker: String, title: String, icon: Int): Notification {
        // Ensures the channel exists before the builder targets it.
        getManager()
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setTicker(ticker)
            .setContentTitle(title)
            .setSmallIcon(icon)
            .setOnlyAlertOnce(onlyAlertOnce)
        contentIntent?.let { builder.setContentIntent(it) }
        customView?.let { builder.setCustomContentView(it) }
        // Bits are ORed in, so setFlags(Notification.FLAG_ONGOING_EVENT) adds that bit and keeps
        // those the builder set.
        return builder.build().also { it.flags = it.flags or flags }
    }

    /** Removes the notification posted under [NOTIFICATION_ID]. */
    fun cancel() {
        getManager().cancel(NOTIFICATION_ID)
    }

    companion object {
        const val CHANNEL_ID = "app_update"
        const val NOTIFICATION_ID = 1
    }
}
