package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.game.play.mate.R

/**
 * LoginPasswordUI - Display the password login form
 *
 * Renders the app header image and, over it, a welcome tip, the phone and password
 * inputs, a forgot password link, the login button, the privacy agreement, the
 * third-party login row and the remaining login content.
 *
 * @param paddingValues top and bottom padding applied to the login form
 */
@Composable
fun LoginPasswordUI(paddingValues: PaddingValues = PaddingValues()) {
    // Later children of a Box draw over earlier ones, so the header image sits beneath the form.
    Box(modifier = Modifier.fillMaxSize()) {

        Image(
            painterResource(R.mipmap.app_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        // Side padding is a fixed 16dp; only the top and bottom of paddingValues are applied here.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    top = paddingValues.calculateTopPadding(),
                    end = 16.dp,
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // Vertical chain: welcome 35dp, phone +20dp, forgot +10dp below password, submit
            // +20dp, third-party row +20dp.
            val (
                phone,          // Phone / username input
                password,       // Password input
                welcome,        // Welcome text
                forgot,         // Forgot password link
                submit,         // Login button
                agreement,      // Privacy agreement
                third           // Third-party login row
            ) = createRefs()

            // The 35dp offset is measured from the already padded top, not from the screen edge.
            WelcomeLoginTip(modifier = Modifier.constrainAs(welcome, TopMarginConstraint))

            InputPhone(modifier = Modifier.constrainAs(phone, FirstFieldConstraint(welcome)))

            InputPassword(modifier = Modifier.constrainAs(password, SecondFieldConstraint(phone)))

            // 忘记密码
            // Forgot password link (navigates to "app/findPwd")
            Text(
                "忘记密码",
                modifier = Modifier
                    .clickable(onClick = ForgotPasswordAction)
                    .constrainAs(forgot, ThirdFieldConstraint(password)),
                color = Color(0xFF184579),
                fontSize = 12.sp
            )

            // 登录按钮
            // Login button
            ButtonLogin(1, modifier = Modifier.constrainAs(submit) {
                // Only the top edge is constrained, so the button's horizontal position comes from
                // ConstraintLayout defaults.
                top.linkTo(forgot.bottom, margin = 20.dp)
            })

            // 隐私政策
            // Privacy policy agreement
            PrivacyPolicy(modifier = Modifier.constrainAs(agreement) {

            })

            // 第三方登录
            // Third-party login options
            ThirdMethodLogin(modifier = Modifier.constrainAs(third) {
                // Anchored to the login button, so moving the button moves this row too.
                top.linkTo(submit.bottom, margin = 20.dp)
            })

            // Given no constraints and placed last, so it draws over every other child.
            PrivacyPolicyDialog(1)
        }
    }
}
