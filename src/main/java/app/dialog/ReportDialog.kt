/*
 * Shows a centered popup for reporting a user or, when opened from a chat message, that message.
 * The fixed reason list fills a single-choice list, and free text comes from the binding's
 * otherReason. On submit, the dialog checks that a reason is chosen or typed, then posts either
 * user fields or user plus message fields. On success it shows a toast and dismisses. Click
 * handlers exist only after onViewCreated has bound the view.
 */
package app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.net.Post
import com.game.play.mate.R
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import app.ApiPaths
import app.binding.ReportDialogBinding
import app.common.AppConfig
import app.ui.adapter.ReportReasonAdapter
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import kotlinx.coroutines.cancel
import androidx.core.content.ContextCompat as ContextColors
import razerdp.basepopup.BasePopupWindow

class ReportDialog(
    context: Context,
    private val toUserId: Int,
    private val fromMessage: Boolean =false,
    private val message: TUIMessageBean? = null,
) :BasePopupWindow(context) {
    private var binding:ReportDialogBinding? = null
    private val reasons = listOf(
        "恶意辱骂",
        "色情低俗",
        "垃圾广告"
    )
    /**
     * Holds the selected row in currentPosition, where -1 means nothing is selected yet.
     */
    private val adapter = ReportReasonAdapter()
    init {
        setContentView(R.layout.dialog_report)
        setPopupGravity(Gravity.CENTER)
        setBackgroundColor(ContextColors.getColor(context,R.color.black50))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the data binding when the popup is destroyed.
        binding?.unbind()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binding stays null until the content view exists, so every later access uses safe calls.
        binding = DataBindingUtil.bind<ReportDialogBinding>(contentView)
        binding?.rvReason?.adapter = adapter
        adapter.submitList(reasons)
        binding?.ivDismiss?.setOnClickListener(::dismissOnClick)
        adapter.setOnItemClickListener(::onReasonClick)
        binding?.btnSubmitReport?.setOnClickListener(::onSubmitClick)
    }
    private fun dismissOnClick(view:View){
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onReasonClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Stores the tapped row as the single selection, then refreshes every row with a payload
        // so each can update its selected state.
        this.adapter.currentPosition = position
        this.adapter.notifyItemRangeChanged(0, this.adapter.itemCount, 10003)
    }

    private fun onSubmitClick(view: View){
        // Submitting is blocked only when no reason row is selected and the typed text is empty;
        // with a selected row, the text may be blank.
        if (adapter.currentPosition == -1){
            if (TextUtils.isEmpty(binding?.otherReason)){
                Toaster.show("请选择或输入举报原因")
                return
            }
        }

        val otherReason = binding?.otherReason?:""

        // 举报消息
        if (fromMessage){
            // Without a message, a message report returns silently with no toast.
            message?:return
            val reqMsgSeq = message.msgSeq
            val msgTime =  message.messageTime
            // Text messages send their extra field, image messages append the first image's URL to
            // it, and other types send an empty string.
            val msgContent = when(message){
                is TextMessageBean -> message.extra
                is ImageMessageBean ->message.extra + message.getImageBean(0).url
                else -> ""
            }

            var msgType = 1
            var group_id:String? = null
            var topicId:String? = null

            // Group messages switch msgType from 1 to 2. groupId is split into numbers, and only
            // an exactly two-item result fills group_id and topicId, for example ["12","34"] gives
            // 12 and 34. Otherwise both stay null.
            if (message.isGroup){
                msgType = 2
                val array = AppConfig.extractNumbers(message.groupId)
                if (array!=null&&array.size == 2){
                    group_id = array[0]
                    topicId = array[1]
                }
            }

            reportMessage(this.toUserId,adapter.getItem(adapter.currentPosition),otherReason,msgType,msgContent,group_id,topicId,reqMsgSeq,msgTime,::onMessageReported)
            return
        }

        // 举报用户
        reportUser(this.toUserId,adapter.getItem(adapter.currentPosition),otherReason,::onUserReported)
    }

    /**
     * The boolean is not read; reaching this callback alone triggers the success toast and
     * dismissal.
     */
    private fun onMessageReported(result: Boolean){
        Toaster.show("举报成功")
        dismiss()
    }

    private fun onUserReported(result: Boolean){
        Toaster.show("举报成功")
        dismiss()
    }


    /**
     *  举报用户
     */
    private fun reportUser(toUserId:Int?,reason:String?,remark:String,
                           onResult: (result:Boolean) -> Unit): NetCoroutineScope {
        // await suspends until the response is parsed as a Boolean. If the request throws, the
        // block ends before onResult runs. cancel then ends this scope after the callback.
        return scopeNet{
            val result = Post<Boolean>(ApiPaths.reportUserPath) {
                param("to_user_id",toUserId)
                param("reason",reason)
                param("remark",remark)
            }.await()
            onResult(result)
            cancel()
        }
    }

    /**
     *  举报消息
     */
    private fun reportMessage(toUserId:Int?,reason:String?,remark:String,msgType:Int,
                              msgContent:String?,groupId:String?,topicId:String?,msgSeq:Long,msgTime:Long,
                              onResult: (result:Boolean) -> Unit): NetCoroutineScope {
        return scopeNet{
            // Sends the same user fields as reportUser, plus the message type, content, group and
            // topic ids, sequence and timestamp.
            val result = Post<Boolean>(ApiPaths.reportUserPath) {
                param("to_user_id",toUserId)
                param("reason",reason)
                param("remark",remark)
                param("msg_type",msgType)
                param("msg_content",msgContent)
                param("group_id",groupId)
                param("topic_id",topicId)
                param("ReqMsgSeq",msgSeq)
                param("MsgTimeStamp",msgTime)
            }.await()
            onResult(result)
            cancel()
        }
    }
}
