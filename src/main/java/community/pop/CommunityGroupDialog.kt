package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.binding.CommunityGroupDialogBinding
import com.game.play.mate.R
import community.adapter.DefaultChannelAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * Group list popup. The adapter and its data belong to the caller, which fills it before showing.
 */
class CommunityGroupDialog(context: Context, private val defaultChannelAdapter: DefaultChannelAdapter) :
    BasePopupWindow(context) {
    private var binding: CommunityGroupDialogBinding? = null

    init {
        setContentView(R.layout.dialog_community_group)
        // A color value of 0 is fully transparent, so the popup draws no dimmed backdrop.
        setBackground(0)
        setPopupGravity(Gravity.TOP)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(
                        TranslationConfig()
                                .duration(200)
                                .to(Direction.BOTTOM)
                )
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

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binds only once, so a repeated view creation reuses the same binding.
        if (binding == null) {
            binding = DataBindingUtil.bind<CommunityGroupDialogBinding>(contentView)
        }
        binding?.groupList?.adapter = defaultChannelAdapter
    }

}
