/*
 * Builds a popup that shows a group list at the top of the screen. It slides in from the bottom
 * and back out over 200ms each way. Its content view is bound with data binding, and the list
 * shows the adapter passed in.
 */
package community.popup

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import profile.adapter.ChannelGroupAdapter
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CommunityGroupDialogBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

class CommunityPickPopup(context: Context, val communityPickAdapter: ChannelGroupAdapter) : BasePopupWindow(context) {
    var binding: CommunityGroupDialogBinding? = null

    init {
        setContentView(R.layout.dialog_community_group)
        // Background colour 0 is fully transparent.
        setBackground(0)
        setPopupGravity(Gravity.TOP)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().duration(200).to(Direction.BOTTOM))
            .toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .duration(200)
                    .from(Direction.BOTTOM)
            )
            .toShow()
    }

    /**
     * This binds only once, so later calls reuse the first binding. The cast throws if the
     * layout's binding class is not CommunityGroupDialogBinding.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (binding == null) {
            binding = DataBindingUtil.bind<ViewDataBinding>(contentView) as CommunityGroupDialogBinding
        }

        // The adapter is reassigned on every call, so the list always shows the adapter this popup
        // was built with.
        binding?.groupList?.adapter = communityPickAdapter

    }

}
