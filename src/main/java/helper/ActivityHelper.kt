package helper

import android.app.Activity
import android.view.WindowManager

/**
 * Screens that hold a live room attach here when they are created: the screen then stays on while
 * the room is in front (a voice room must not sleep mid-talk); the flag goes with the window.
 */
object ActivityHelper {
    fun attach(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
