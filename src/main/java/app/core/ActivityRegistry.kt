/*
 * Exposes the last resumed AppCompatActivity through an ActivityTracker registered on the
 * Application.
 */
package app.core

import android.app.Application
import androidx.appcompat.app.AppCompatActivity

object ActivityRegistry {
    @JvmStatic
    var tracker: ActivityTracker = ActivityTracker()

    fun register(app: Application) {
        AppContext.context = app
        // Replacing tracker afterward leaves the old instance registered.
        app.registerActivityLifecycleCallbacks(tracker)
    }

    @JvmStatic
    val currentActivity: AppCompatActivity?
        get() = tracker.activityRef?.get()
}
