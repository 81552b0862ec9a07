/*
 * Shows grey 14sp placeholder text asking for a verification code, but only while
 * viewModel.getCode() returns an empty string. Otherwise it draws nothing.
 */
package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class InputCodeHint(private val viewModel: LoginViewModel) {
    @Composable
    fun Content() {
        if (viewModel.getCode().isEmpty()) {
            Text(
                text = "请输入验证码",
                fontSize = 14.sp,
                color = Color(0xFF999999)
            )
        }
    }
}
