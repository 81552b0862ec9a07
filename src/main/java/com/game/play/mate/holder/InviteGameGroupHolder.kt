/*
 * Renders an invitation to join a team: a header with the inviter's name card or nickname, a
 * member list in rv_user, and a join button styled from that list. The adapter and button are
 * looked up once in init and reused across binds, and each bind resets both. The button never
 * performs a join; its click only shows a toast.
 */
package com.game.play.mate.holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.game.play.mate.R
import com.hjq.shape.view.ShapeButton
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupMessageBean
import androidx.core.content.ContextCompat
import app.userdata.UserManager

class InviteGameGroupHolder(itemView: View) :
    MessageContentHolder<InviteGroupMessageBean>(itemView) {
    /**
     * One adapter per holder, attached to rv_user in init. Its item count is fixed at 3, so three
     * slots show however many users there are.
     */
    private val inviteGroupUserAdapter = InviteGroupUserAdapter()


    private var btnJoin: ShapeButton? = null

    init {
        itemView.findViewById<RecyclerView>(R.id.rv_user).adapter = inviteGroupUserAdapter
        btnJoin = itemView.findViewById(R.id.btn_join)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_invite_group
    }

    override fun layoutVariableViews(data: InviteGroupMessageBean?, position: Int) {
        // An empty or null nameCard falls back to nickName.
        val nickname = if (TextUtils.isEmpty(data?.nameCard)) data?.nickName else data?.nameCard

        itemView.findViewById<AppCompatTextView>(R.id.tv_nick_name).text =
            "${nickname}邀请你加入他的队伍"
        val users = data?.inviteGroupInfo?.content?.users

        // A null or empty list empties the adapter, so no members of a message bound before stay.
        if (!users.isNullOrEmpty()) {
            inviteGroupUserAdapter.submitList(users)
        } else {
            inviteGroupUserAdapter.submitList(emptyList())
        }

        // Only a list that is present but empty marks the team as expired. A null list falls to
        // the else branch, where user is null and users == null holds, so the green "加入" style is
        // shown.
        if (users?.isEmpty() == true) {
            // 组队失效

            btnJoin?.run {
                text = "已失效"
                this.isClickable = false
                setTextColor(ContextCompat.getColor(itemView.context, R.color.color_999999))
                shapeDrawableBuilder?.setSolidColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black10
                    )
                )?.intoBackground()
            }
        } else {

            // Looks for the current user, by the id from UserManager, among the members.
            val user = users?.firstOrNull { user ->
                // 是否在队伍中
                user.id == UserManager.getInstance().getUserId()

            }

            // "加入" is shown only when the current user is absent and the list is not exactly 3
            // long. For example, 2 other users gives "加入", while 3 users, or any list containing
            // the current user, gives "组队中".
            if (user == null && (users == null || users.size != 3)) {
                // 还没加入队伍

                btnJoin?.run {
                    text = "加入"
                    this.isClickable = true
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                    shapeDrawableBuilder?.setSolidColor(Color.parseColor("#0BD58A"))
                        ?.intoBackground()
                }
            } else {
                // 已经在队伍或队伍已满

                btnJoin?.run {
                    text = "组队中"
                    this.isClickable = false
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.white50))

                    shapeDrawableBuilder?.setSolidColor(Color.parseColor("#129765"))
                        ?.intoBackground()
                }


            }
        }

        // The listener is set on every bind, whatever state the button is in.
        btnJoin?.setOnClickListener {
            Toaster.show("请在PC或web端中加入队伍")
        }
    }
}
