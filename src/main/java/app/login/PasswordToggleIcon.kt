package app.login

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.game.play.mate.R

class PasswordToggleIcon(private val viewModel: LoginViewModel) {

    /**
     * The icon follows viewModel.getTermsChecked(), showing ic_password_show when it is true and
     * ic_password_hide otherwise.
     */
    @Composable
    fun Content() {
        //密码展示和隐藏图标
        Image(
            painter = painterResource(id = if (viewModel.getTermsChecked()) R.mipmap.ic_password_show else R.mipmap.ic_password_hide),
            contentDescription = "密码展示",
        )
    }
}
