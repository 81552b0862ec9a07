package app.community

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.CommunityCache
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CommunityGroupModel
import com.game.play.mate.model.CommunityTopicModel
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.ui.community.CommunityModelView
import com.game.play.mate.ui.community.GroupListCollector
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import com.therouter.TheRouter

/**
 * Body of the community tab (CommunityComposables.innerPaddingLambda): the rail of the user's
 * communities on the left ("社区" title, the communities, the add button), and on the right the
 * selected community's name and its channel categories with their channels. A text channel opens
 * the group chat; a voice channel is announced on the "JoinVoiceChannel" event for whoever joins
 * voice rooms. The first commit carries only the pieces around this body, not the body itself.
 */
@Composable
fun CommunityGroupInfoUI(innerPadding: PaddingValues, model: CommunityModelView = hiltViewModel()) {
    val selectedId by model.selectedCommunityId.collectAsState()
    val infoState by model.groupInfoState.collectAsState()
    var topics by remember { mutableStateOf<List<CommunityTopicModel>>(emptyList()) }

    LaunchedEffect(Unit) {
        if (model.communityGroups.isEmpty()) {
            model.loadGroupList()
            model.groupListState.collect(GroupListCollector(model))
        }
    }
    LaunchedEffect(selectedId) {
        if (selectedId == 0) return@LaunchedEffect
        model.topicListFlow(selectedId).collect {
            if (it is UiState.Success) topics = it.data
        }
    }

    Row(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .width(72.dp)
                .fillMaxHeight()
                .background(Color(0xFFF7F7F7)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = CommunityComposables.communityTitleLambda)
            items(model.communityGroups, key = { it.id }) { group ->
                CommunityRailItem(group, group.id == selectedId) {
                    model.selectGroup(group.formatGroupId)
                }
            }
            item {
                Box(modifier = Modifier.clickable { TheRouter.build("community/add").navigation() }) {
                    CommunityComposables.addCommunityLambda(this@item)
                }
            }
        }
        Column(modifier = Modifier.weight(1f).fillMaxHeight().background(Color.White)) {
            val info = (infoState as? UiState.Success)?.data
            Text(
                info?.group?.name ?: "",
                modifier = Modifier.padding(16.dp),
                color = Color(0xFF333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (model.communityGroups.isEmpty()) {
                Text(
                    "还没有加入社区",
                    modifier = Modifier.padding(16.dp),
                    color = Color(0xFF999999),
                    fontSize = 14.sp
                )
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                topics.forEach { topic ->
                    item(key = "cate_${topic.id}") {
                        Text(
                            topic.name,
                            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp),
                            color = Color(0xFF999999),
                            fontSize = 12.sp
                        )
                    }
                    items(topic.channels, key = { "channel_${it.id}" }) { channel ->
                        ChannelRow(channel) { openChannel(info?.group?.name, selectedId, info?.roleId ?: 0, channel) }
                    }
                }
            }
        }
    }
}

@Composable
private fun CommunityRailItem(group: CommunityGroupModel, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .size(48.dp)
            .clip(RoundedCornerShape(if (selected) 14.dp else 24.dp))
            .background(if (selected) Color(0xFF0BD58A) else Color(0xFFDDDDDD))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(group.name.take(1), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun ChannelRow(channel: TopicChannelModel, onClick: () -> Unit) {
    Text(
        (if (channel.channel_type == 2) "🔊 " else "# ") + channel.name,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        color = Color(0xFF333333),
        fontSize = 15.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/** Type 1 opens the group chat of the channel's topic, as the XML tab's rows do; others go to voice. */
private fun openChannel(groupName: String?, communityId: Int, roleId: Int, channel: TopicChannelModel) {
    if (channel.channel_type == 1) {
        val bundle = Bundle()
        bundle.putString("chatId", channel.topicId)
        bundle.putString("groupName", groupName)
        bundle.putString("chatName", channel.name)
        bundle.putInt("chatType", 2)
        bundle.putInt("group_role", roleId)
        bundle.putBoolean("group_role_mute_value", false)
        NameCardManager.getInstance().putGroupId("@TGS#_$communityId")
        CommunityCache.setC2CId(channel.topicId)
        TUICore.startActivity("TUIGroupChatActivity", bundle)
    } else {
        com.drake.channel.sendEvent(channel, "JoinVoiceChannel")
    }
}

/** The privacy switch of the manage card ("允许社区成员向你发送私信"), kept across recompositions. */
@Composable
fun SwitchButtonEntry() {
    var checked by rememberSaveable { mutableStateOf(true) }
    Switch(
        checked = checked,
        onCheckedChange = { checked = it },
        colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF0BD58A))
    )
}
