/*
 * Shows a bottom-anchored menu popup with a transparent background that slides in from the top and
 * slides back toward the top over 200 ms. The constructor sets the layout and placement, and
 * onViewCreated binds the inflated view and wires the three buttons. Two buttons open a route
 * through TheRouter and then dismiss the menu. The third only closes the menu, and it is the only
 * path that reports back through MenuListener.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.binding.PopAddCommunityMenuBinding
import com.game.play.mate.R
import com.therouter.TheRouter
import razerdp.basepopup.BasePopupWindow

class AddCommunityMenuPopup(context: Context, val listener:MenuListener):BasePopupWindow(context) {
    /**
     * Stays null until onViewCreated binds the content view, which is why the click wiring uses
     * safe calls.
     */
    private var binding: PopAddCommunityMenuBinding? = null

    interface MenuListener{
        fun onClose()
    }
    init {
        setContentView(R.layout.pop_add_community_menu)
        setPopupGravity(Gravity.BOTTOM)
        setOverlayNavigationBar(false)
        setBackgroundColor(Color.TRANSPARENT)
    }



    private fun onFriendClick(view: View) {
        TheRouter.build("friend/friend").navigation()
        dismiss()
    }

    /**
     * Dismisses first and then notifies, so onClose runs while the popup is already closing.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        listener.onClose()

    }

    private fun onCommunityAddClick(view: View) {
        TheRouter.build("community/add").navigation()
        dismiss()
    }

    /**
     * Plays on close: the content moves toward the top over 200 ms, mirroring the show animation
     * below.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .duration(200)
                .to(Direction.TOP)
        ).toShow()

    }


    override fun onCreateShowAnimation(): Animation {

        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .duration(200)
                .from(Direction.TOP)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)

        binding?.addFriend?.setOnClickListener {
            onFriendClick(it)
        }

        // The createGroup button is wired to the close handler, so it dismisses and notifies
        // rather than opening a route.
        binding?.createGroup?.setOnClickListener {
            onCloseClick(it)
        }

        binding?.joinCommunity?.setOnClickListener {
            onCommunityAddClick(it)
        }

    }

}
