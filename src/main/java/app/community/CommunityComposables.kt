/*
 * Defines reusable composable blocks as stored lambda properties, so the same function values can
 * be passed into Compose slots such as button content, lazy list items and Scaffold content. Three
 * of them nest into a screen: topBarLambda applies MyApplicationTheme around scaffoldLambda, whose
 * Scaffold fills its content with innerPaddingLambda, which shows CommunityGroupInfoUI. The
 * RowScope-receiver lambdas match the content parameter of Material3 buttons. The LazyItemScope
 * ones match a lazy list item body.
 */
package app.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.MyApplicationTheme
import com.game.play.mate.R

object CommunityComposables {

    /**
     * The padding Scaffold supplies is not applied to this Column. It is forwarded to
     * CommunityGroupInfoUI, so the 40 dp spacer always sits above the group info whatever the
     * padding is.
     */
    val innerPaddingLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Column(horizontalAlignment = Alignment.Start) {
            Spacer(Modifier.height(40.dp))
            CommunityGroupInfoUI(innerPadding)
        }
    }

    /**
     * Only the content slot is set, so the Scaffold gets no top bar, bottom bar or floating button
     * from here.
     */
    val scaffoldLambda: @Composable () -> Unit = {
        Scaffold(content = innerPaddingLambda)
    }

    /**
     * Passes darkTheme = false instead of a value taken from the system, so this screen is always
     * requested in the light variant of the theme.
     */
    val topBarLambda: @Composable () -> Unit = {
        MyApplicationTheme(darkTheme = false, content = scaffoldLambda)
    }

    /**
     * The RowScope receiver lets this be passed directly as a button's content. It only supplies
     * the label.
     */
    val iKnowButtonLambda: @Composable RowScope.() -> Unit = {
        Text("我知道了", fontSize = 17.sp)
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services get no
     * label for it.
     */
    val moreMenuIconLambda: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.ic_more_menu),
            contentDescription = null
        )
    }

    /**
     * The row is fixed at 30 dp high and centres an 11 dp icon, a 3 dp gap and 12 sp text
     * vertically.
     */
    val joinButtonLambda: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.height(30.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_join_group_add),
                contentDescription = null,
                modifier = Modifier.size(11.dp)
            )
            Spacer(modifier = Modifier.width(3.dp))
            Text("加入", fontSize = 12.sp)
        }
    }

    /**
     * Filling the width and centring the Box centres the bold title across the whole list item,
     * not just within the text's own width.
     */
    val communityTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text("社区", color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }

    val addCommunityLambda: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.mipmap.ic_add_community),
                contentDescription = "添加社区",
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }

    /**
     * fillMaxWidth together with TextAlign.Start left-aligns the label across the full width given
     * by the button row.
     */
    val markReadButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            "标识为已读",
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start
        )
    }

    val inviteButtonLambda: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left over, which pushes the arrow image to
            // the row's right edge.
            Text("邀请", modifier = Modifier.weight(1f), fontWeight = FontWeight.Normal)
            Image(
                painter = painterResource(R.mipmap.ic_right_more),
                contentDescription = null
            )
        }
    }

    val nicknameButtonLambda: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same weighted-text-then-arrow layout as the invite row.
            Text("我的社区昵称", modifier = Modifier.weight(1f), fontWeight = FontWeight.Normal)
            Image(
                painter = painterResource(R.mipmap.ic_right_more),
                contentDescription = null
            )
        }
    }

    /**
     * Top alignment lines the switch up with the title line instead of centring it on the two-line
     * text block.
     */
    val privacySettingsLambda: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // The weighted column takes whatever width the switch does not use, so long subtitle
            // text wraps before it reaches the switch.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Text("隐私设置", fontWeight = FontWeight.Normal)
                Spacer(modifier = Modifier.height(6.dp))
                // 0xFF999999 is an opaque mid-grey, used to set the subtitle apart from the title
                // above it.
                Text(
                    "允许社区成员向你发送私信",
                    color = Color(0xFF999999),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            SwitchButtonEntry()
        }
    }

    /**
     * A plain label with no icon, unlike the invite and nickname rows.
     */
    val leaveButtonLambda: @Composable RowScope.() -> Unit = {
        Text("离开社区", fontWeight = FontWeight.Normal)
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text("取消", fontSize = 17.sp)
    }

    val deleteButtonLambda: @Composable RowScope.() -> Unit = {
        Text("删除", fontSize = 17.sp)
    }

}
