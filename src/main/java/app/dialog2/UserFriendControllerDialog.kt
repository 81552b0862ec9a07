/*
 * Shows a popup of actions on one friend. setUserInfo fetches that user's profile through
 * getTargetUser, titles the popup with the remark or else the nickname, and labels the friend
 * button by friendship state. It also attaches every click handler, so the buttons do nothing
 * until it has run. Adding sends a friend request through searchFriend, deleting and blacklisting
 * go to the listener, and reporting opens a ReportDialog.
 */
package app.dialog2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ApiPaths
import app.binding.DialogUserFriendControllerBinding
import app.dialog.ReportDialog
import app.ui.shimmer.BaseBindingPopup
import app.userdata.LoadingDialog
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.game.play.mate.model.FriendListModel
import com.game.play.mate.model.UserInfoModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import kotlinx.coroutines.cancel

class UserFriendControllerDialog(context: Context, private val listener: UserFriendListener) : BaseBindingPopup<DialogUserFriendControllerBinding>(
    context, R.layout.dialog_user_friend_controller
) {
    /**
     * Created on the first report tap and reused on later ones.
     */
    private var popupWindow: ReportDialog? = null

    override fun initViews() {

    }

    /**
     * The caller can chain finally on the returned scope, as setUserInfo does.
     */
    fun getTargetUser(userId: String?, onComplete: (UserInfoModel) -> Unit): NetCoroutineScope = scopeNet {
        val path = ApiPaths.getUserInfoPath()
        val data = Post<UserInfoModel>(path) {
            param("user_id", userId)
        }.await()
        onComplete(data)
        // The scope only serves this one request
        cancel()
    }

    fun searchFriend(search: String?): NetCoroutineScope = scopeNet {
        val path = ApiPaths.getSendFriendApplyPath()
        Post<Boolean>(path) {
            param("search", search)
        }.await()
        Toaster.show("发送成功")
        // The scope only serves this one request
        cancel()
    }

    fun setUserInfo(friendData: FriendListModel?):NetCoroutineScope= scopeNet{
        LoadingDialog.instance.show((context as AppCompatActivity), "加载中...")
        // The fetch runs in its own scope, so this block goes on to wire the buttons without
        // waiting for it.
        getTargetUser(friendData?.id?.toString()) {data->
            binding?.title?.text = data.friendRemark.ifEmpty { data.nickname }
            if (data.isFriend == 0){
                binding?.deleteFriend?.text = "添加好友"
            }else{
                binding?.deleteFriend?.text = "删除好友"
            }
            LoadingDialog.instance.dismiss()
        }.finally {
            LoadingDialog.instance.dismiss()
        }
        binding?.editorRemark?.setOnClickListener { data ->
            TheRouter.build("friend/friend").withParcelable("friend", friendData).navigation()
            dismiss()
        }
        binding?.deleteFriend?.setOnClickListener { data ->
            dismiss()
            val text = binding?.deleteFriend?.text
            // The label set from isFriend picks the action: the add label sends a request, the
            // other label asks the listener to delete.
            if (text?.toString().equals("添加好友")){
                searchFriend(friendData?.id.toString())
            }else {
                listener.onAddItemBlackAndRemove(2,friendData)
            }
        }
        binding?.report?.setOnClickListener { data ->
            dismiss()
            if (popupWindow == null) {
                // The id falls back to 0 when the friend or its id is null.
                popupWindow = ReportDialog(context, friendData?.id ?: 0)
            }
            popupWindow?.showPopupWindow()
        }
        binding?.addBlackList?.setOnClickListener { data->
            dismiss()
            listener.onAddItemBlackAndRemove(1,friendData)
        }
    }
    /**
     * The type is 1 from the blacklist button and 2 from the delete button.
     */
    interface UserFriendListener{
        fun onAddItemBlackAndRemove(type: Int,data: FriendListModel?= null)
    }
}
