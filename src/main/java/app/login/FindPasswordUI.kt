/*
 * Draws the password-reset screen: a cropped header image under a ConstraintLayout that stacks a
 * title, phone, code and password inputs, a save button and a back link. Each element's constraint
 * block anchors it to the previous element's reference.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FindPasswordUI(padding: PaddingValues = PaddingValues(0.dp, 0.dp), loginViewModel: LoginViewModel = hiltViewModel()) {
    // Runs on every recomposition, since it sits directly in the composable body.
    loginViewModel.setLoginType("password_reset")

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first, so the ConstraintLayout paints over it.
        Image(
            painter = painterResource(id = com.game.play.mate.R.mipmap.app_header),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // Sides get a fixed 16 dp inset; top and bottom come from the caller's padding, zero by
        // default.
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = padding.calculateTopPadding(),
                end = 16.dp,
                bottom = padding.calculateBottomPadding()
            )) {
            // Six refs, one per child below; destructuring order only names them.
            val (phone, code, header, save, password, back) = createRefs()
            Text("重置密码", modifier = Modifier.constrainAs(header, HeaderConstrainBlock),
                color= Color.Unspecified, fontSize = 19.sp, fontWeight = FontWeight(1000))
            // Header top is 35 dp under the parent, phone top 42 dp under the header's bottom.
            InputPhone(modifier = Modifier.constrainAs(phone, BelowAnchorConstrainBlock(header)))
            InputCodeUI(modifier = Modifier.constrainAs(code, belowPhone(phone)))
            InputPassword(modifier = Modifier.constrainAs(password, belowCode(code)))
            ButtonSave(modifier = Modifier.constrainAs(save, belowPassword(password)))
            // Plain Text made tappable through clickable, styled only by its color and size.
            Text("返回登录", modifier = Modifier.constrainAs(back, backButtonConstraint)
                .clickable(onClick = onBackClick),
                color= Color(0xFF0D497F), fontSize = 12.sp)
        }
    }

}
