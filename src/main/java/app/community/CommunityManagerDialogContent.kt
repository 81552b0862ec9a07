/*
 * Builds the body of the community management dialog as one padded column. From top to bottom it
 * holds the community name, a mark-read button, and a card of invite, nickname and privacy
 * buttons, then the admin menu entry and, for anyone but the owner, a red leave button. Each click
 * handler is a private companion function that forwards to CommunityModelView or, for the nickname
 * editor, navigates through TheRouter. Button contents come from lambdas held in
 * CommunityComposables, so this class only sets layout, colours and actions.
 */
package app.community

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.therouter.TheRouter
import app.userdata.UserManager
import com.game.play.mate.data.db.entity.TopicUnreadCountModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.ui.community.CommunityModelView

/**
 * 管理弹窗内容
 */
class CommunityManagerDialogContent(
    private val info: CommunityInfo?,
    private val groupId: Long?,
    private val model: CommunityModelView,
    private val unreadTopics: List<TopicUnreadCountModel>?
) {
    @Composable
    fun RenderCard(card: ColumnScope) {
        // Both lookups are null-safe, so a missing info or group leaves communityName null instead
        // of throwing.
        val community = info?.group
        val communityName = community?.name
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
        ) {
            // String templating turns a null name into the literal text null rather than dropping
            // the label.
            Text(
                "$communityName",
                modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 20.dp, bottom = 20.dp),
                fontSize = 16.sp,
                color = Color(0xFF333333)
            )
            // Sends only topics with a nonzero unread count. The text turns grey when groupId is
            // exactly 0, and the button stays clickable in that case.
            Button(
                onClick = { submitUnreadTopics(model, unreadTopics) },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = if (groupId == 0L) Color(0xFF999999) else Color.Black
                ),
                shape = RoundedCornerShape(12.dp),
                contentPadding = PaddingValues(16.dp),
                content = CommunityComposables.markReadButtonLambda
            )

            // This spacer is 8dp tall and filled with light grey, separating the mark-read button
            // from the card below it.
            Spacer(
                modifier = Modifier.height(8.dp).fillMaxWidth().background(Color(0xFFF7F7F7)),
            )

            // The next three buttons stack as one card: only this one rounds its top corners and
            // only the last rounds its bottom corners. Reordering them means changing their shapes
            // too.
            Button(
                onClick = { showCommunityInfo(model, info) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White, contentColor = Color.Black
                ),
                shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                content = CommunityComposables.inviteButtonLambda,
            )
            Button(
                onClick = { openNicknameEditor(info) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White, contentColor = Color.Black
                ),
                shape = RoundedCornerShape(0.dp),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                content = CommunityComposables.nicknameButtonLambda,
            )
            Button(
                onClick = {},
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White, contentColor = Color.Black
                ),
                shape = RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp),
                contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                content = CommunityComposables.privacySettingsLambda,
            )

            Spacer(
                modifier = Modifier.height(8.dp),
            )
            ShowAdminMenuEntry(
                info,
            )
            // When info or its group is null, the left side is null, so the leave button still
            // shows unless userId is also null.
            if (info?.group?.owner_id != UserManager.getInstance().userId) {
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                // Red text marks this as the leave action; its handler, onRefreshTopics, asks the
                // model to leave the community.
                Button(
                    onClick = { onRefreshTopics(model) },
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White, contentColor = Color(0xFFFF483C)
                    ),
                    shape = RoundedCornerShape(12.dp),
                    content = CommunityComposables.leaveButtonLambda,
                )
            }
            Spacer(
                modifier = Modifier.height(29.dp),
            )
        }
    }

    companion object {
        /**
         * Its only caller is the leave button above; it does nothing but call leaveCommunity on
         * the model.
         */
        private fun onRefreshTopics(
            model: CommunityModelView
        ) {
            model.leaveCommunity()
        }

        /**
         * 处理所有未读主题
         */
        private fun submitUnreadTopics(
            model: CommunityModelView, topics: List<TopicUnreadCountModel>?
        ) {
            // The safe call passes a null list straight through as null. For unread counts [0, 3,
            // 0, 5], only the two topics with counts 3 and 5 reach the model.
            model.clearUnreadForTopics(topics?.filter { it.unreadCount != 0L })
        }

        /**
         * 显示社区信息弹窗
         */
        private fun showCommunityInfo(model: CommunityModelView, info: CommunityInfo?) {
            // Forwards info unchanged, null included, to the model's group settings popup.
            model.showGroupSettingsPopup(info)
        }

        private fun openNicknameEditor(info: CommunityInfo?) {
            // Falls back to groupId 0 when info is null, while groupFormatId is passed as is, even
            // if null.
            TheRouter.build("community/nickname")
                .withInt("groupId", info?.id ?: 0)
                .withString("groupFormatId", info?.formattedId)
                .navigation()
        }
    }
}
