/*
 * Forwards an action trigger to the model's loadSettingItems call.
 */
package app.community

import com.game.play.mate.ui.community.CommunityModelView

class CommunityActionCallback(private val model: CommunityModelView) {
    fun invokeAction() {
        model.loadSettingItems()
    }
}
