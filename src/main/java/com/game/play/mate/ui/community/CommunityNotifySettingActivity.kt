/*
 * Shows the message-receive choices for a community or one of its topics, and applies the one the
 * user taps through the Tencent IM SDK. initView binds the options list to the adapter, then asks
 * the SDK for the current setting and highlights the matching row. When topicId is set it reads
 * that topic's info; otherwise it reads group info for the community's formattedId. A tap sends
 * the chosen option's value and moves the highlight only after the SDK reports success. The public
 * fields are the ones filled by CommunityNotifySettingActivity__TheRouter__Autowired.
 */
package com.game.play.mate.ui.community

import community.adapter.CommunityNotifyAdapter
import android.text.TextUtils
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.CommunityListModel
import com.hjq.toast.Toaster
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMTopicInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.binding.ActivityCommunityNotifySettingBinding
import app.common.DimenUtils

public class CommunityNotifySettingActivity : BaseActivity<ActivityCommunityNotifySettingBinding>(R.layout.activity_community_notify_setting) {
  @JvmField
  public var community: CommunityListModel? = null

  @JvmField
  public var title: String = ""

  @JvmField
  public var groupId: String = ""

  @JvmField
  public var topicId: String = ""

  private val adapter: CommunityNotifyAdapter = CommunityNotifyAdapter()

  // receive option value paired with its label
  private val options: MutableList<Pair<Int, String>> = mutableListOf(
      Pair(0, "所有消息均通知"),
      Pair(3, "仅被@时通知"),
      Pair(2, "不通知")
  )

  override fun initView(): Unit {
    var channelIds: MutableList <String> = ArrayList()
    community?.channel_ids?.run {
      forEach {
        channelIds.add("${community?.formattedId}@TOPIC#_${it}")
      }
    }
    supportActionBar?.title = title
    binding.rvCommunityNotify.addItemDecoration(GridSpacingItemDecoration(1, DimenUtils.dpToPx(12), true))
    binding.rvCommunityNotify.adapter = adapter
    // Row index i maps straight to options[i], so tapping row 1 sends receive option 3. The target
    // is topicId when it is set, else the community's formattedId.
    adapter.setOnItemClickListener(){_,_,i->
      V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(if(!TextUtils.isEmpty(topicId)) topicId else community?.formattedId,options[i].first ,object: V2TIMCallback {
        override fun onError(error: Int, errInfo: String?) {
          Toaster.show(errInfo)
        }

        // The highlight changes only on success; on error the SDK's message is toasted and the old
        // row stays selected.
        override fun onSuccess() {
          adapter.currentPosition = i
          adapter.notifyItemRangeChanged(0, 3, 10003)
        }

      })
    }
    adapter.submitList(options)
    if (!TextUtils.isEmpty(topicId)) {
      V2TIMManager.getCommunityManager().getTopicInfoList(groupId, mutableListOf(topicId),
          object : V2TIMValueCallback<List<V2TIMTopicInfoResult>> {
            override fun onSuccess(list: List<V2TIMTopicInfoResult>) {
              list.forEach {
                val topicInfo = it.topicInfo
                options.withIndex().find {
                  it.value.first==topicInfo.recvOpt
                }?.index.let {
                  // If no option matches the stored recvOpt, the index is null and the first row
                  // is selected.
                  adapter.currentPosition=it?:0
                  adapter.notifyDataSetChanged()
                }
              }
            }

            override fun onError(code: Int, desc: String) {
            }

          })

      // The topic path ends here, so the group query below runs only for community-level settings.
      return
    }
    V2TIMManager.getGroupManager()
        .getGroupsInfo(mutableListOf(community?.formattedId),
            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
              override fun onSuccess(list: List<V2TIMGroupInfoResult>) {
                list.forEach {
                  val groupInfo = it.groupInfo
                  options.withIndex().find {
                    it.value.first==groupInfo.recvOpt
                  }?.index.let {
                    adapter.currentPosition=it?:0
                    adapter.notifyDataSetChanged()
                  }
                }
              }

              override fun onError(code: Int, desc: String?) {
              }
            })
  }

  override fun initData(): Unit {
  }
}
