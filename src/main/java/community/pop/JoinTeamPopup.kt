package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.JoinGameTeamDialogBinding
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameTeamItem
import razerdp.basepopup.BasePopupWindow

/**
 * Asks before joining a game team whose community the user has not joined yet: confirming hands
 * the team to [listener], which joins the community and the team's channel.
 */
class JoinTeamPopup(context: Context, private val listener: Listener) : BasePopupWindow(context) {

    fun interface Listener {
        fun onJoinTeam(team: GameTeamItem)
    }

    private var binding: JoinGameTeamDialogBinding? = null
    private var team: GameTeamItem? = null

    init {
        setContentView(R.layout.dialog_join_game_team)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.tvTitle?.text = "加入车队"
        binding?.tvContent?.text = "该车队所在社区你还未加入，加入社区并进入车队？"
        binding?.btnCancel?.text = "取消"
        binding?.btnMake?.text = "加入"
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnMake?.setOnClickListener {
            dismiss()
            team?.let { listener.onJoinTeam(it) }
        }
    }

    /** The team the next confirm joins; a popup is reused for later teams. */
    fun setTeam(team: GameTeamItem) {
        this.team = team
    }
}
