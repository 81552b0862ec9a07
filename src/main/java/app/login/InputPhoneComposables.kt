package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.game.play.mate.R

// Shared composable lambdas of the phone input login screen.
object InputPhoneComposables {
    /** Callers reach the object as `InputPhoneComposables.instance`. */
    val instance: InputPhoneComposables
        get() = this

    // The ic_qq_login icon. This is the same call as in lambda2 except for the resource,
    // so any change to the arguments here is likely wanted in both places.
    val lambda1: @Composable () -> Unit = {
        Image(painterResource(R.mipmap.ic_qq_login), null)
    }

    // Shows the ic_wx_login icon with the same arguments as lambda1.
    val lambda2: @Composable () -> Unit = {
        Image(painterResource(R.mipmap.ic_wx_login), null)
    }

    // The "保存" (save) label. It uses the same arguments as the "登录" label in lambda4
    // except for the text.
    val lambda3: @Composable RowScope.() -> Unit = {
        Text("保存", fontSize = 17.sp)
    }

    // The "登录" (login) label, styled like "保存".
    val lambda4: @Composable RowScope.() -> Unit = {
        Text("登录", fontSize = 17.sp)
    }

    // A white 50dp-high field background with 12dp corners.
    val lambda5: @Composable () -> Unit = {
        Box(
            Modifier.fillMaxWidth().height(50.dp)
                .background(Color.White, RoundedCornerShape(12.dp))
        )
    }

    val lambda6: @Composable () -> Unit = {
        Text("密码为数字、字母、符号组合", color = Color(4288256409L), fontSize = 14.sp)
    }

    // A white field background with 12dp corners, its height following the content.
    val lambda7: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)))
    }

    val lambda8: @Composable RowScope.() -> Unit = {
        Text("取消")
    }

    val lambda9: @Composable RowScope.() -> Unit = {
        Text("确定")
    }

    val lambda10: @Composable RowScope.() -> Unit = {
        Text("不同意")
    }

    val lambda11: @Composable RowScope.() -> Unit = {
        Text("同意")
    }

    // Same as lambda7.
    val lambda12: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)))
    }

    /** Button labels of the dialogs, under the names the dialog contents use. */
    val cancelButton get() = lambda8
    val confirmButton get() = lambda9
    val disagreeButton get() = lambda10
    val agreeButton get() = lambda11
}
