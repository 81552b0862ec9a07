package com.game.play.mate.ui.notifications

import androidx.annotation.Keep
import com.game.play.mate.model.FriendListModel
import im.j_2
import nm.c_2
import rr.n_2

@Keep
public object UserControllerActivity__TheRouter__Autowired {

    @n_2
    public val THEROUTER_APT_VERSION: String = "1.2.3"

    @n_2
    public val TAG: String = "Created by jdoe, and KSP Version is 1.2.3."

    @n_2
    public fun autowiredInject(obj: Any) {
        // Any object that is not a UserControllerActivity is ignored, so calling this with an
        // unrelated object does nothing.
        if (obj !is UserControllerActivity) {
            return
        }
        val target = obj
        // Every provider is asked in turn. A later non-null result overwrites an earlier one, so
        // the last provider that answers decides the value of friend.
        for (provider in j_2.l()) {
            //com.game.play.mate.model.FriendListModel
            try {
                // A null result leaves friend unchanged. A failed lookup is caught, so the second
                // lookup and the remaining providers still run.
                val v = provider.a("com.game.play.mate.model.FriendListModel", target, c_2("com.game.play.mate.model.FriendListModel", "", 0, "", "com.game.play.mate.ui.notifications.UserControllerActivity", "friend", false, ""))
                if (v != null) {
                    target.friend = v as FriendListModel
                }
            } catch (e: Exception) {
                // Stack traces are printed only when j_2.u() is true. Otherwise a failure passes
                // silently.
                if (j_2.u()) {
                    e.printStackTrace()
                }
            }
            //com.game.play.mate.model.FriendListModel
            try {
                // This lookup passes "friend" and "No desc.", and the first passes empty strings.
                // If both return non-null, this one wins.
                val v = provider.a("com.game.play.mate.model.FriendListModel", target, c_2("com.game.play.mate.model.FriendListModel", "friend", 0, "", "com.game.play.mate.ui.notifications.UserControllerActivity", "friend", false, "No desc."))
                if (v != null) {
                    target.friend = v as FriendListModel
                }
            } catch (e: Exception) {
                if (j_2.u()) {
                    e.printStackTrace()
                }
            }
        }
    }
}
