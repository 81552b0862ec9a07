/*
 * Records the most recently resumed AppCompatActivity as a weak reference; all other lifecycle
 * callbacks do nothing.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Weak so a finished activity can be collected; not cleared on pause or destroy, so it may
     * still point at a paused activity until collected.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null

    override fun onActivityResumed(activity: Activity) {
        (activity as? AppCompatActivity)
            ?.let { activityRef = WeakReference(it) }
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
