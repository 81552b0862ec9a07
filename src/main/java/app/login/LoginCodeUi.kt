/*
 * Builds a login screen in Compose. A full-width header image sits behind a ConstraintLayout that
 * stacks a welcome tip, a phone field, a code or password field, a login button and the privacy
 * area, with third-party login pinned to the bottom. Which field appears depends on
 * LoginViewModel.getUseCodeLogin(). SwitchLoginMode flips that flag through toggleCodeLogin(), so
 * the two composables share state only when both resolve to the same LoginViewModel instance.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.game.play.mate.R

@Composable
fun LoginCodeUI(
    padding: PaddingValues = PaddingValues(),
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // 设置登录类型
    viewModel.setLoginType("bysms")

    // 主UI
    Box(modifier = Modifier.fillMaxSize()) {
        // 头部应用图标
        Image(
            painter = painterResource(R.mipmap.app_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Only the vertical parts of the incoming padding are used; the horizontal insets are
        // fixed at 16.dp on each side.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = padding.calculateTopPadding(), end = 16.dp, bottom = padding.calculateBottomPadding())
        ) {
            // All seven refs are created on each pass, but forgetRef is constrained only in
            // password mode.
            val (phoneRef, inputRef, tipRef, buttonRef, thirdLoginRef, privacyRef, forgetRef) = createRefs()

            // 欢迎登录提示
            WelcomeLoginTip(
                Modifier.constrainAs(tipRef) {
                    top.linkTo(parent.top)
                }
            )

            // 登录表单区域：手机号
            InputPhone(
                Modifier.constrainAs(phoneRef) {
                    top.linkTo(tipRef.bottom)
                }
            )

            // Both branches attach their field to inputRef, so the button and the forgot-password
            // text anchor to whichever field is shown.
            if (viewModel.getUseCodeLogin()) {
                // 验证码登录模式：验证码
                InputCodeUI(
                    Modifier.constrainAs(inputRef) {
                        top.linkTo(phoneRef.bottom)
                    }
                )
            } else {
                // 密码登录模式：密码
                InputPassword(
                    Modifier.constrainAs(inputRef) {
                        top.linkTo(phoneRef.bottom)
                    }
                )
                // 显示忘记密码选项（蓝色文本）
                Text(
                    text = "忘记密码",
                    modifier = Modifier
                        .clickable(onClick = ForgotPasswordAction)
                        .constrainAs(forgetRef) {
                            // Places the forgot-password text just under the password field,
                            // aligned to the right edge.
                            top.linkTo(inputRef.bottom)
                            end.linkTo(parent.end)
                        },
                    color = Color(0xFF184579),
                    fontSize = 12.sp
                )
            }

            // 登录按钮
            ButtonLogin(
                0,
                Modifier.constrainAs(buttonRef) {
                    // The button hangs from the bottom of the active input field in either mode.
                    top.linkTo(inputRef.bottom)
                }
            )

            // 第三方登录区域
            ThirdMethodLogin(
                Modifier.constrainAs(thirdLoginRef) {
                    // Third-party login is anchored to the layout bottom, independent of the
                    // stacked form above.
                    bottom.linkTo(parent.bottom)
                }
            )

            // 隐私协议区域
            PrivacyPolicy(
                Modifier.constrainAs(privacyRef) {
                    // The privacy area follows the login button, so it moves down with it.
                    top.linkTo(buttonRef.bottom)
                }
            )

            // 隐私协议对话框
            PrivacyPolicyDialog(0)
        }
    }
}

/**
 * Shows a text button whose label names the mode opposite to the current one, so a tap switches to
 * the labelled mode.
 */
@Composable
fun SwitchLoginMode(
    viewModel: LoginViewModel = hiltViewModel()
) {
    Row {
        IconButton(
            onClick = { onSwitchLoginModeClick(viewModel) },
            modifier = Modifier.width(66.dp)
        ) {
            Text(
                text = if (viewModel.getUseCodeLogin()) "密码登录" else "验证码登录",
                fontSize = 13.sp,
                color = Color(0xFF184579)
            )
        }

        // Adds a fixed 10.dp gap after the button inside the row.
        Spacer(modifier = Modifier.width(10.dp))
    }
}

/**
 * Delegates the click to the view model, so the flag and its flipping stay in one place.
 */
private fun onSwitchLoginModeClick(viewModel: LoginViewModel) {
    viewModel.toggleCodeLogin()
}
