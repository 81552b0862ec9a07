package app.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.ui.login.FindPwdUI

/*
 * The constraints and the back action FindPasswordUI names: its form is a vertical chain (header,
 * phone, code, password, save) spaced like the login forms, with "返回登录" on the header's row at
 * the end.
 */

/** The code field, 16dp below the phone field. */
internal fun belowPhone(phone: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(phone.bottom, margin = 16.dp)
}

/** The password field, 16dp below the code field. */
internal fun belowCode(code: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(code.bottom, margin = 16.dp)
}

/** The save button, 20dp below the password field. */
internal fun belowPassword(password: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(password.bottom, margin = 20.dp)
}

/** "返回登录": on the header's row (35dp from the top), at the end. */
internal val backButtonConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 35.dp)
    end.linkTo(parent.end)
}

/** Back to the login screen: closes the reset screen. */
internal val onBackClick: () -> Unit = {
    ActivityUtils.finishActivity(FindPwdUI::class.java)
}
