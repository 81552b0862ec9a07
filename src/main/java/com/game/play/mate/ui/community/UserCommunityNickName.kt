/*
 * Lets the user edit their name card within one group. When the view starts, it loads the cached
 * card for groupFormatId and shows it in the bound nickname, or shows the logged-in user's
 * nickname if the card is empty. Tapping the button first posts group_id and the card name to the
 * server, in a coroutine scope tied to the activity. Only if the server returns true does it
 * update the group member info through the IM SDK; on success it caches the card, shows a toast
 * and closes the screen. Both groupId and groupFormatId are read in initView and on save, so they
 * must be set before then.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.game.play.mate.ui.community

import android.view.View
import app.UltragroupPaths
import app.binding.NicknameBinding
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import ef.a
import ef.k
import com.drake.net.scope.NetCoroutineScope
import java.util.concurrent.CancellationException
import com.drake.net.utils.scopeNetLife
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import app.userdata.UserManager
import com.drake.net.internal.NetDeferred

class UserCommunityNickName : BaseActivity<NicknameBinding>(
    R.layout.activity_user_community_nickname
) {

    /**
     * Numeric group id sent to the server as "group_id"; it stays 0 if nothing is injected.
     */
    @JvmField
    var groupId: Int = 0
    /**
     * String group id used for the name card cache and for setGroupMemberInfo; it defaults to
     * empty.
     */
    @JvmField
    var groupFormatId: String = ""

    override fun initData() {
    }

    override fun initView() {
        NameCardManager.getInstance().getNameCard(groupFormatId) { nameCard ->
            onNameCardLoaded(nameCard)
        }
        this.binding.tvBtn.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun onNameCardLoaded(nameCard: String) {
        // An empty card means none is set, so the account nickname is shown instead; this is null
        // if there is no login model.
        if (nameCard.isEmpty()) {
            val nickName = UserManager.getInstance().getLoginModel()?.nickname
            this.binding.setNickname(nickName)
        } else {
            this.binding.setNickname(nameCard)
        }

    }

    private fun onSaveClick(view: View) {
        val modify = groupId
        // A null nickname is sent as an empty string.
        val cardName = this.binding.getNickname ?: ""
        saveCommunityNickName(modify, cardName) { success ->
            if (success) {
                // A false result does nothing: no toast, and the screen stays open.
                sendNameCardUpdate(success)
            }
        }
    }

    private fun sendNameCardUpdate(it: Boolean) {
        val info = V2TIMGroupMemberFullInfo()
        info.setUserID(V2TIMManager.getInstance().loginUser)
        // Reads the binding again rather than using cardName, so the IM card gets whatever the
        // field holds when the server replies.
        info.setNameCard(this.binding.getNickname ?: "")
        V2TIMManager.getGroupManager().setGroupMemberInfo(
            groupFormatId,
            info,
            object : V2TIMCallback {
                override fun onSuccess() {
                    Toaster.show("设置成功")
                    // Updates the cache so later getNameCard calls for this group return the new
                    // card.
                    NameCardManager.getInstance().putNameCard(groupFormatId, info.nameCard)
                    finish()
                }

                // The error code is dropped; only the message is shown and the screen stays open.
                override fun onError(i: Int, s: String?) {
                    Toaster.show(s)
                }
            }

        )
    }

    fun saveCommunityNickName(
        modify: Int,
        cardName: String,
        callback: (Boolean) -> Unit
    ): NetCoroutineScope {
        // The scope is bound to the activity's lifecycle, so the callback is skipped if the
        // activity is destroyed first.
        return scopeNetLife {
            val url = UltragroupPaths.getModifyGroupMemberInfoPath()
            // POST request executed on the IO dispatcher; the response body is converted to a Boolean
            val result = NetDeferred(
                async(Dispatchers.IO + SupervisorJob()) {
                    // Stops before building the request if the scope was already cancelled.
                    coroutineContext.ensureActive()
                    ef.b_2().apply {
                        X(url)
                        U(ef.d_2.POST)
                        O(coroutineContext[CoroutineExceptionHandler])
                        g0(null)
                        fillRequestParams(modify, cardName, this)
                        se.c_2.a_5.i()?.a(this)
                    }.let { p1 ->
                        p1.o().k(typeOf<Boolean>())
                        // The call runs synchronously, blocking this IO worker until the response
                        // arrives.
                        val response = p1.n().newCall(p1.g()).execute()
                        // Cancellation and network errors pass through unchanged; any other
                        // converter failure is wrapped with the response attached.
                        try {
                            response.request.a().a(typeOf<Boolean>().javaType, response) as Boolean
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    }
                }
            ).await()
            // Runs only after await returns, so a thrown error skips the callback.
            callback(result)
        }
    }

    /**
     * Pairs the "group_id" key with modify and the "card_name" key with cardName on the request
     * builder.
     */
    private fun fillRequestParams(
        modify: Int,
        cardName: String,
        builder: ef.b_2
    ) {
        builder.r("group_id", modify)
        builder.s("card_name", cardName)
    }


}
