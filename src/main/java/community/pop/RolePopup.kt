package community.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import razerdp.basepopup.BasePopupWindow
import ui.community.adapter.CommunityRoleAdapter

/**
 * Bottom list of the roles (id to label) the viewer may give a member. A tap hands the role id to
 * [listener] and closes. The list has no layout of its own in R, so it is built here around
 * CommunityRoleAdapter's rows.
 */
class RolePopup(context: Context, private val listener: Listener) : BasePopupWindow(context) {

    private val adapter = CommunityRoleAdapter()

    init {
        val list = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(Color.WHITE)
            layoutManager = LinearLayoutManager(context)
        }
        list.adapter = adapter
        setContentView(list)
        setPopupGravity(Gravity.BOTTOM)
        adapter.setOnItemClickListener { _, _, position ->
            listener.onRoleSelected(adapter.getItem(position)?.first)
            dismiss()
        }
    }

    /** The roles offered, in order; replaces the previous list. */
    fun setRoles(roles: List<Pair<Int, String>>) {
        adapter.submitList(roles)
    }

    interface Listener {
        fun onRoleSelected(role: Int?)
    }
}
