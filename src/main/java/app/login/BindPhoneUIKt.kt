/*
 * Builds the phone-binding screen. It first pushes the login type, union id and
 * password-visibility flag into the injected LoginViewModel. It then draws a header image with a
 * ConstraintLayout column over it. The title sits 35dp below the padded top, and each later
 * element is chained 42dp below the one before: phone input, code input, privacy text, then the
 * button.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

import com.game.play.mate.R

/**
 * 绑定手机页面
 */
@Composable
fun BindPhoneUI(
    isPasswordVisible: Boolean,
    unionId: String,
    codeType: String,
    paddingValues: PaddingValues = PaddingValues(),
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // These setters run on every recomposition of BindPhoneUI, so the view model gets the current
    // arguments each time, not only on first display.
    viewModel.setLoginType(codeType)
    viewModel.setUnionId(unionId)
    viewModel.setPasswordVisible(isPasswordVisible)

    // Box draws its children in order, so the ConstraintLayout is drawn over the header image.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {

        //头部图标
        Image(
            painter = painterResource(R.mipmap.app_header),
            modifier = Modifier
                .fillMaxWidth(),
            contentDescription = null,
        )

        // Only the top and bottom come from paddingValues; the sides use a fixed 16dp, so
        // horizontal insets in paddingValues have no effect here.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    top = paddingValues.calculateTopPadding(),
                    end = 16.dp,
                    bottom = paddingValues.calculateBottomPadding(),
                )
        ) {

            val (
                phoneField, codeField, title,
                msg, button,
            ) = createRefs()

            //标题
            Text(
                text = "绑定手机号",
                modifier = Modifier
                    .constrainAs(title, TitleConstraint),
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
            )

            // For example, if the title ends at 60dp, this field's top lands at 60 + 42 = 102dp.
            InputPhone(
                modifier = Modifier
                    .constrainAs(phoneField, PhoneFieldConstraint(title)),
            )

            InputCodeUI(
                modifier = Modifier
                    .constrainAs(codeField, PhoneFieldConstraint(phoneField)),
            )

            PrivacyPolicy(
                modifier = Modifier
                    .constrainAs(msg, PhoneFieldConstraint(codeField)),
            )

            ButtonLogin(
                Modifier
                    .constrainAs(button, PhoneFieldConstraint(msg))
            )

            // The dialog and tip get no constrainAs reference, so they stay outside the 42dp
            // chain.
            PrivacyPolicyDialog(2)

            BindAccountTip()
        }
    }

}
