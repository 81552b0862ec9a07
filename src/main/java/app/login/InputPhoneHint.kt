/*
 * Shows grey 14sp placeholder text asking for a phone number while viewModel.getPhone() is empty,
 * and draws nothing otherwise. It works like InputCodeHint but checks the phone value.
 */
package app.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class InputPhoneHint(private val viewModel: LoginViewModel) {
    @Composable
    fun Content() {
        if (viewModel.getPhone().isEmpty()) {
            Text(
                text = "请输入手机号",
                fontSize = 14.sp,
                color = Color(0xFF999999)
            )
        }
    }

}
