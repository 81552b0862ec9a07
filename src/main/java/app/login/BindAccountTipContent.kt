/*
 * Renders the body of an account-binding warning: a bold centred title, a message saying the phone
 * number is already bound to a third-party account and that rebinding clears that account's login
 * information, and two fixed-size buttons side by side. Button clicks go through the companion
 * functions hideInput and clearInput, which forward to the LoginViewModel passed to the
 * constructor. The class keeps no state of its own.
 */
package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The view model is held only so it can be handed to the companion actions when a button is
 * clicked.
 */
class BindAccountTipContent(private val viewModel: LoginViewModel) {

    /**
     * Horizontal padding of 18dp applies to the whole column. Vertical spacing comes only from the
     * fixed Spacers: 24dp on top, then 12, 22 and 21dp at the bottom.
     */
    @Composable
    fun BindAccountTipColumn(columnScope: ColumnScope) {

        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The Box fills the full width, so the title is centred across the padded column width
            // rather than just within its own text bounds.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "账号绑定提示",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // No size or colour is set here, so the message takes the default text style of the
            // surrounding theme.
            Text(
                text = "该手机号已绑定第三方账号，重新绑定将会清除原有的第三方账号登录信息"
            )

            Spacer(modifier = Modifier.height(22.dp))

            // The row uses the default start arrangement, so the buttons take 142 + 22 + 142 =
            // 306dp from the left edge, and any extra width is left empty on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Grey button: its click runs hideInput, which only sets the privacy flag to false.
                TextButton(
                    onClick = {
                        hideInput(viewModel)
                    },
                    //对按钮自己做约束
                    modifier = Modifier.width(142.dp).height(48.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color(0xFFEFEFEF),
                        contentColor = Color(0XFF000000)
                    ),
                    shape = RoundedCornerShape(12.dp),
                    content = InputPhoneComposables.instance.cancelButton,
                )

                Spacer(modifier = Modifier.width(22.dp))

                // Green button: its click runs clearInput, which calls continueLogin.
                TextButton(
                    onClick = {
                        clearInput(viewModel)
                    },
                    //对按钮自己做约束
                    modifier = Modifier.width(142.dp).height(48.dp),
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = Color(0xFF0BD58A),
                        contentColor = Color(0XFFFFFFFF)
                    ),
                    shape = RoundedCornerShape(12.dp),
                    content = InputPhoneComposables.instance.confirmButton,
                )
            }

            Spacer(modifier = Modifier.height(21.dp))
        }
    }

    /**
     * Because these actions live in the companion object, the view model is passed to them
     * explicitly, and they can be called without an instance.
     */
    companion object {
        fun clearInput(viewModel: LoginViewModel) {
            viewModel.continueLogin()
        }

        fun hideInput(viewModel: LoginViewModel) {
            viewModel.setPrivacyChecked(false)
        }
    }
}
