/*
 * Bottom sheet for naming a new community group chat. init sets the layout and keyboard behaviour,
 * and onViewCreated binds the view and wires the close icon. bindCommunity later wires the confirm
 * button, which hands the name typed into the binding and the given CommunityInfo to the
 * CommunityCallback. The name is cleared on every dismissal, so reopening starts empty.
 * bindCommunity must run after the binding exists, or its listener is skipped without any error.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import app.binding.CreateCommunityDialogBinding
import com.game.play.mate.R
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.ui.community.CommunityCallback
import razerdp.basepopup.BasePopupWindow
import androidx.databinding.DataBindingUtil

/**
 * 创建社群群聊弹窗
 */
class CreateCommunityGroupPopup(
    context: Context,
    private val listener: CommunityCallback
) : BasePopupWindow(context) {

    // 内部管理 DataBinding 实例
    private var binding: CreateCommunityDialogBinding? = null

    init {
        setContentView(R.layout.dialog_create_community_group)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setKeyboardAdaptive(true)
        setKeyboardAdaptionMode(R.id.root_view, 589824)
    }

    // region View Lifecycle

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binding only when null keeps the same binding instance if onViewCreated runs again.
        if (binding == null) {
            binding = DataBindingUtil.bind(contentView)
        }
        binding?.ivDismiss?.setOnClickListener { view -> onCloseClick(view) }
    }

    // endregion

    // region Click Handlers

    private fun onCloseClick(view: View?) {
        this.dismiss()
    }

    /**
     * 确认创建按钮：把输入的名称和社群信息交给回调
     */
    private fun onConfirmClick(communityInfo: CommunityInfo?, view: View?) {
        // communityName is read from the binding at click time, so it carries whatever the input
        // holds then. It is null when the binding is null.
        listener.onInviteSent(binding?.communityName, communityInfo)
        this.dismiss()
    }

    // endregion

    // region Public API

    /**
     * 绑定社群数据并设置确认按钮监听器
     */
    fun bindCommunity(communityInfo: CommunityInfo?) {
        binding?.tvCreateGroup?.setOnClickListener { view -> onConfirmClick(communityInfo, view) }
    }

    // endregion

    // region Lifecycle

    override fun onDismiss() {
        super.onDismiss()
        // 清空输入框
        binding?.communityName = ""
    }

    // endregion

    // region Animations

    override fun onCreateShowAnimation(): Animation {
        // Slides the sheet in from the bottom edge over 200 ms.
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .duration(200)
                .from(Direction.BOTTOM)
        ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .duration(200)
                .to(Direction.BOTTOM)
        ).toShow()
    }

    // endregion
}
