/*
 * Builds the Compose pieces of a phone-number login screen: a greeting, phone, code and password
 * fields, login and save buttons, agreement links, third-party login entries and two dialogs.
 * Every piece reads and writes state only through a LoginViewModel. Where it is a default
 * parameter, hiltViewModel() hands the same instance to all callers under one ViewModelStoreOwner,
 * so fields, buttons and dialogs on one screen share one state. Text fields are controlled: each
 * shows a view model getter and sends edits to the matching on…Changed method, so the stored value
 * is what is drawn. Buttons and the code timer check view model predicates before calling
 * loginWithType, resetPassword or requestVerificationCode, and dialogs appear only while a view
 * model flag is true. Agreement and privacy links go to the "app/webView" route through TheRouter,
 * with a URL from PrivacyPolicyManager.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.game.play.mate.R
import com.umeng.socialize.bean.SHARE_MEDIA
import app.userdata.PrivacyPolicyManager
import com.therouter.TheRouter

/**
 * 登录相关的Compose组件集合
 * 
 * 该文件包含了登录页面所需的UI组件，包括：
 * - 用户协议和隐私政策相关UI
 * - 登录按钮和验证码输入
 * - 第三方登录入口
 * - 输入框组件
 * - 验证码获取控制
 */

/**
 * 欢迎登录提示组件
 * 显示登录页面的欢迎文字、logo和登录页面说明
 * 
 * @param modifier Compose修饰符
 */
@Composable
fun WelcomeLoginTip(modifier: Modifier = Modifier) {
    // A title row with the logo, then a smaller grey hint. FontWeight(1000) is the heaviest weight
    // Compose accepts, since weights must lie in 1..1000.
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 主标题文字
            Text(
                text = "欢迎登录",
                fontWeight = FontWeight(1000),
                fontSize = 19.sp
            )
            Spacer(Modifier.width(7.dp))
            Image(
                painter = painterResource(R.mipmap.ic_goup_logo),
                contentDescription = "logo"
            )
        }
        Spacer(Modifier.height(9.dp))
        // 副标题说明
        Text(
            text = "未注册的手机号验证通过后将自动注册",
            color = Color(0xff7e7e7e),
            fontSize = 12.sp
        )
    }
}

/**
 * 手机号输入组件
 * 
 * @param modifier Compose修饰符
 * @param viewModel 登录ViewModel
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputPhone(modifier: Modifier = Modifier, viewModel: LoginViewModel = hiltViewModel()) {
    // A fixed 50dp row with a white rounded background. The field's DecorationBox passes container
    // = {}, so it draws no container of its own, and this row's background is what shows behind
    // the number.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color(0xffffffff), RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The +86 country code is static text and is not part of the value held in the view model.
        Spacer(modifier = Modifier.width(10.dp))
        // 国家区号显示
        Text(text = "+86")
        Spacer(modifier = Modifier.width(10.dp))
        // 区号与输入框之间的竖线
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .height(10.dp)
                .background(Color(0xffd6d6d6))
        )
        // The field always shows viewModel.getPhone(). Typed text appears only after onPhoneChanged
        // stores it, so whatever the view model keeps is what the user sees.
        val phone = viewModel.getPhone()
        // 手机号输入框
        BasicTextField(
            value = phone,
            onValueChange = { viewModel.onPhoneChanged(it) },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Send
            ),
            singleLine = true,
            cursorBrush = SolidColor(Color(0xff0bd58a)),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = viewModel.getPhone(),
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = MutableInteractionSource(),
                    isError = false,
                    placeholder = { Text(text = "请输入手机号") },
                    contentPadding = PaddingValues(start = 10.dp),
                    container = {}
                )
            }
        )
    }
}

/**
 * 验证码输入组件
 * 
 * @param modifier Compose修饰符
 * @param viewModel 登录ViewModel
 */
@Composable
fun InputCodeUI(modifier: Modifier = Modifier, viewModel: LoginViewModel = hiltViewModel()) {
    // This only adds the white rounded background. The view model is passed on explicitly, so
    // InputCode uses the caller's instance rather than resolving one through its own default.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 调用验证码输入组件
        InputCode(viewModel)
    }
}

/**
 * 密码输入组件
 * 
 * @param modifier Compose修饰符
 * @param viewModel 登录ViewModel
 */
@Composable
fun InputPassword(modifier: Modifier = Modifier, viewModel: LoginViewModel = hiltViewModel()) {
    // Unlike InputPhone, this row has no fixed height, so it takes the height of the password
    // field and its trailing icon.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xffffffff), RoundedCornerShape(12.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "密码")
        Spacer(modifier = Modifier.width(10.dp))
        // 标签与输入框之间的竖线
        Spacer(
            modifier = Modifier
                .width(1.dp)
                .height(10.dp)
                .background(Color(0xffd6d6d6))
        )
        // 密码输入框，占据剩余空间
        InputPwd(
            Modifier
                .weight(1f)
            , viewModel = viewModel
        )
    }
}

/**
 * 密码输入框组件
 * 支持密码显示/隐藏切换
 * 
 * @param modifier Compose修饰符
 * @param viewModel 登录ViewModel
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputPwd(modifier: Modifier, viewModel: LoginViewModel) {
    // A controlled field that shows getPassword() and hands each edit to onPasswordChanged.
    // Whether characters appear in clear or as bullets follows getTermsChecked(): true gives plain
    // text, false masks with BulletVisualTransformation. The DecorationBox below makes the same
    // choice, so both get the same transformation for the same state.
    BasicTextField(
        value = viewModel.getPassword(),
        onValueChange = { viewModel.onPasswordChanged(it) },
        modifier = modifier,
        singleLine = true,
        visualTransformation = if (viewModel.getTermsChecked()) {
            VisualTransformation.None
        } else {
            BulletVisualTransformation()
        },
        cursorBrush = SolidColor(Color(0xff0bd58a)),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = viewModel.getPassword(),
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = if (viewModel.getTermsChecked()) {
                    VisualTransformation.None
                } else {
                    BulletVisualTransformation()
                },
                interactionSource = MutableInteractionSource(),
                isError = false,
                placeholder = { Text(text = "请输入密码") },
                trailingIcon = {
                    InputPwdContent(viewModel).Content()
                },
                contentPadding = PaddingValues(start = 10.dp),
                container = {}
            )
        }
    )
}

/**
 * 登录按钮组件
 * 支持普通登录和验证码登录两种模式
 * 
 * @param loginType 登录类型
 * @param modifier Compose修饰符
 * @param viewModel 登录ViewModel
 */
@Composable
fun ButtonLogin(
    loginType: Int = 0,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // 根据登录模式判断输入是否完整
    val enabled = if (!viewModel.getUseCodeLogin()) {
        // The value of enabled is the emptiness check for the current mode. With getUseCodeLogin()
        // false it is hasEmptyPhoneOrPassword(); with it true it is hasEmptyPhoneOrCode().
        viewModel.hasEmptyPhoneOrPassword()
    } else {
        viewModel.hasEmptyPhoneOrCode()
    }

    // 登录按钮
    Button(
        onClick = {
            if (!enabled) {
                // This runs only when enabled is false. loginType is passed through unchanged and
                // defaults to 0.
                viewModel.loginWithType(loginType) // 执行登录
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xff0bd58a).run {
                // The button is drawn at alpha 0.5 while enabled is true and at full colour
                // otherwise. For example, if hasEmptyPhoneOrCode() returns true in code mode, the
                // button is dimmed and clicks do nothing.
                if (enabled) {
                    copy(alpha = 0.5f)
                } else {
                    this
                }
            }, contentColor = Color.White
        ),
    ) {
        // 根据登录模式显示不同的按钮文字
        Text(text = if (viewModel.getUseCodeLogin()) "注册/登录" else "登录", fontSize = 17.sp)
    }
}

/**
 * 隐私政策勾选组件
 * 点击切换勾选状态，并显示对应的勾选图标
 * 
 * @param viewModel 登录ViewModel
 */
@Composable
fun CheckBoxState(viewModel: LoginViewModel = hiltViewModel()) {
    // A tap calls togglePasswordVisible(). The icon follows getPasswordVisible(): the checked
    // image when true, the normal one when false.
    IconButton(
        onClick = { viewModel.togglePasswordVisible() },
        modifier = Modifier.size(20.dp)
    ) {
        Image(
            painter = painterResource(
                if (viewModel.getPasswordVisible()) R.mipmap.ic_privacy_prolicy_checked
                else R.mipmap.ic_privacy_policy_normal
            ),
            contentDescription = null
        )
    }
}

/**
 * 协议文本链接处理事件
 * 处理协议文本的点击事件，根据点击位置的注解跳转到对应协议页面
 * 
 * @param text 带注解的协议文本
 * @param offset 点击位置偏移
 */
private fun onAgreementLinkClick(text: AnnotatedString, offset: Int) {
    // This looks up the annotations at the tapped character and acts on the first one found. Taps
    // on the plain lead-in or the 、 separator find none and do nothing. In AgreementText's string
    // the lead-in fills offsets 0–24, 《用户协议》 fills 25–30 (tag agreement), 、 is at 31 and 《隐私政策》
    // fills 32–37 (tag privacy). So a tap at offset 27 opens the user agreement.
    text.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
        when (annotation.tag) {
            "agreement" -> {
                    // Both branches open the same route and differ only in the URL from
                    // PrivacyPolicyManager. Only the annotation's tag is read, never its value
                    // string.
                    TheRouter.build("app/webView")
                        .withString("url", PrivacyPolicyManager.getInstance().getUserAgreement())
                    .navigation()
            }

            "privacy" -> {
                    TheRouter.build("app/webView")
                        .withString("url", PrivacyPolicyManager.getInstance().getPrivacyPolicy())
                    .navigation()
            }
        }
    }
}

/**
 * 协议文本组件
 * 显示用户协议和隐私政策的链接文本
 * 
 * 协议链接:
 * - 《用户协议》: 点击后显示用户协议页面
 * - 《隐私政策》: 点击后显示隐私政策页面
 */
@Composable
fun AgreementText() {
    // 构建带样式的协议文本
    val agreementText = buildAnnotatedString {
        // A centred paragraph. The tags pushed here must match the tag strings in
        // onAgreementLinkClick, or taps on that span open nothing.
        withStyle(ParagraphStyle(textAlign = TextAlign.Center)) {
            // 基础说明文字
            append("为了更好地保障您的合法权益、请您阅读并同意以下协议")

            // 用户协议链接
            pushStringAnnotation(tag = "agreement", annotation = "user_agreement")
            withStyle(SpanStyle(color = Color(0xff184579), fontSize = 14.sp)) {
                append("《用户协议》")
            }
            // This closes the agreement annotation, so the 、 appended next carries no tag and is
            // not a link.
            pop()

            // 分隔符
            append("、")

            // 隐私政策链接
            pushStringAnnotation(tag = "privacy", annotation = "privacy_policy")
            withStyle(SpanStyle(color = Color(0xff184579), fontSize = 14.sp)) {
                append("《隐私政策》")
            }
        }
    }

    // The tap offset is a character index into agreementText. The same string is passed to the
    // handler, so the lookup sees the annotations built above.
    ClickableText(
        text = agreementText,
        modifier = Modifier
            .padding(start = 18.dp, end = 18.dp)
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        onClick = { offset -> onAgreementLinkClick(agreementText, offset) }
    )
}

/**
 * 验证码输入框组件
 * 
 * @param viewModel 登录ViewModel
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputCode(viewModel: LoginViewModel = hiltViewModel()) {
    // Controlled like the phone field: it shows getCode() and sends each edit to onCodeChanged.
    // The trailing slot holds ContDownTimer, so the get-code control sits inside the field.
    BasicTextField(
        value = viewModel.getCode(),
        onValueChange = { viewModel.onCodeChanged(it) },
        modifier = Modifier.fillMaxWidth(),
        // 数字键盘
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Send
        ),
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        cursorBrush = SolidColor(Color(0xff0bd58a)),
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = viewModel.getCode(),
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = MutableInteractionSource(),
                isError = false,
                placeholder = { Text(text = "请输入验证码") },
                // 输入框右侧的获取验证码按钮
                trailingIcon = { ContDownTimer(viewModel) },
                contentPadding = PaddingValues(start = 10.dp),
                container = {}
            )
        }
    )
}

/**
 * 验证码倒计时显示组件
 * 
 * @param viewModel 登录ViewModel
 */
@Composable
fun ContDownTimer(viewModel: LoginViewModel) {
    // 根据倒计时状态显示不同文字
    Text(
        text = if (viewModel.getCountdown() > 0L)
            "${viewModel.getCountdown()}s后重新获取" else "获取验证码",
        // 颜色根据倒计时状态变化
        color = if (viewModel.getCountdown() > 0L) Color(0xffc2c2c2) else Color(
            0xff184579
        ),
        fontSize = 12.sp,
        // 点击处理
        modifier = Modifier.clickable {
            // A code is requested only when the countdown is exactly 0. While it is positive, say
            // 45, the text reads 45s后重新获取 in grey and taps are ignored.
            if (viewModel.getCountdown() == 0L) {
                // 非倒计时状态，可以重新获取验证码
                viewModel.requestVerificationCode()
            }
        })
}

/**
 * A checkbox followed by two separately clickable link texts. CheckBoxState is called without
 * arguments, so it resolves its view model through hiltViewModel().
 */
@Composable
fun PrivacyPolicy(modifier: Modifier = Modifier) {

    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        CheckBoxState()
        Text(text = "已阅读并同意", color = Color(0xff7e7e7e), fontSize = 10.sp)
        Text(
            text = "《用户协议》",
            color = Color(0xff184579),
            fontSize = 10.sp,
            // 用户协议点击事件: 打开用户协议页面
            modifier = Modifier.clickable {
                    // This uses the same route and URL source as the agreement annotation in
                    // onAgreementLinkClick.
                    TheRouter.build("app/webView")
                        .withString("url", PrivacyPolicyManager.getInstance().getUserAgreement())
                    .navigation()
            })
        Text(text = "和", color = Color(0xff7e7e7e), fontSize = 10.sp)

        Text(
            text = "《隐私政策》",
            color = Color(0xff184579),
            fontSize = 10.sp,
            // 隐私政策点击事件
            modifier = Modifier.clickable {
                    TheRouter.build("app/webView")
                        .withString("url", PrivacyPolicyManager.getInstance().getPrivacyPolicy())
                    .navigation()
            })
    }
}

/**
 * The dialog is composed only while getLoginInProgress() is true. Dismissing it calls
 * resetLoginProgress(). loginType is handed to PrivacyPolicyDialogContent together with the view
 * model.
 */
@Composable
fun PrivacyPolicyDialog(loginType: Int = 0, viewModel: LoginViewModel = hiltViewModel()) {

    if (viewModel.getLoginInProgress()) {

        // usePlatformDefaultWidth = false lifts the platform's default dialog width limit, so the
        // card's 16dp padding sets its margin from the window edges.
        Dialog(
            onDismissRequest = {
                viewModel.resetLoginProgress()
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Card(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    disabledContainerColor = Color.White,
                    disabledContentColor = Color.White
                )
            ) {
                // Here this is the ColumnScope of the Card's content, handed to Body.
                PrivacyPolicyDialogContent(viewModel, loginType).Body(this)
            }
        }

    }
}

/**
 * 第三方登录入口组件
 * 支持QQ和微信两种第三方登录方式
 * 
 * @param modifier Compose修饰符
 * @param viewModel 登录ViewModel
 */
@Composable
fun ThirdMethodLogin(modifier: Modifier = Modifier, viewModel: LoginViewModel = hiltViewModel()) {

    // 第三方登录按钮行
    Row(modifier = modifier.wrapContentWidth()) {
        // QQ登录按钮
        IconButton(onClick = {
            viewModel.authorizeThirdParty(SHARE_MEDIA.QQ)
        }) {
            Text(text = "QQ")
        }

        // A 60dp gap separates the two entries. Each entry passes its SHARE_MEDIA platform
        // constant to authorizeThirdParty.
        Spacer(modifier = Modifier.width(60.dp))

        // 微信登录按钮
        IconButton(onClick = {
            viewModel.authorizeThirdParty(SHARE_MEDIA.WEIXIN)
        }) {
            Text(text = "微信")
        }
    }
}

/**
 * Both the gate and the dismiss go through the privacy-checked accessors: the card shows while
 * getPrivacyChecked() is true, and dismissal calls setPrivacyChecked(false).
 */
@Composable
fun BindAccountTip(viewModel: LoginViewModel = hiltViewModel()) {

    // Shown only while showBindAccountTip is true. Dismissing it clears that flag, as the cancel
    // button does, and the dialog goes.
    if (viewModel.getPrivacyChecked()) {
        Dialog(
            onDismissRequest = {
                viewModel.setPrivacyChecked(false)
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Card(
                modifier = Modifier.padding(16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                    disabledContainerColor = Color.White,
                    disabledContentColor = Color.White
                )
            ) {
                // Here this is the Card's ColumnScope, passed to BindAccountTipColumn.
                BindAccountTipContent(viewModel).BindAccountTipColumn(this)
            }
        }
    }
}

/**
 * An overload without loginType. Its click can only call loginWithType(2), and it checks only
 * hasEmptyPhoneOrCode(), never getUseCodeLogin(). The button is dimmed while that check is true,
 * and clicks go through only when it is false.
 */
@Composable
fun ButtonLogin(modifier: Modifier = Modifier, viewModel: LoginViewModel = hiltViewModel()) {

    // 输入完整时以登录类型2执行登录
    Button(
        onClick = {
            if (!viewModel.hasEmptyPhoneOrCode()) {
                viewModel.loginWithType(2)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (viewModel.hasEmptyPhoneOrCode()) {
                Color(0xff0bd58a).copy(alpha = 0.5f)
            } else {
                Color(0xff0bd58a)
            }, contentColor = Color.White
        ),
    ) {
        Text(text = "登录")
    }
}

/**
 * A save action: resetPassword() runs only when isCodeLoginIncomplete() is false. The same check
 * dims the button to alpha 0.5 while it is true. The check runs once for the colour during
 * composition and again inside the click, so the click uses the state at the moment of the tap.
 */
@Composable
fun ButtonSave(modifier: Modifier = Modifier, viewModel: LoginViewModel = hiltViewModel()) {

    Button(
        onClick = {
            if (!viewModel.isCodeLoginIncomplete()) {
                viewModel.resetPassword()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (viewModel.isCodeLoginIncomplete()) {
                Color(0xff0bd58a).copy(alpha = 0.5f)
            } else {
                Color(0xff0bd58a)
            }, contentColor = Color.White
        ),
    ) {
        Text(text = "保存")
    }
}
