/*
 * Builds a bare RecyclerView with GameTeamAdapter and a single team, then lays it out at a fixed
 * size so that the card and its nested member list bind. The tests then count and inspect the
 * children of that member list.
 */
package home

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameTeamItem
import com.game.play.mate.data.db.entity.Member
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home tab's game team cards: a team shows at most four member slots, and when it has more
 * members the fourth slot counts the rest instead of showing an avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameTeamAdapterTest {

    private fun memberRow(members: Int): RecyclerView {
        // The item layouts are inflated under the app's theme, because the test runs under a plain
        // Application.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GamePlayMatetCN)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        val adapter = GameTeamAdapter()
        list.adapter = adapter
        adapter.submitList(
            listOf(
                GameTeamItem(
                    teamId = "t1", members = List(members) { Member("") },
                    cate1Name = "王者", cate2Name = "排位", cate3Name = "钻石"
                )
            )
        )
        // RecyclerView adds child views only during layout, so without this measure and layout
        // pass neither list would have children.
        list.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0).findViewById(R.id.rv_member)
    }

    @Test
    fun aLargeTeamShowsThreeAvatarsAndTheRestAsACount() {
        // Six members give four slots: three avatars, and a fourth showing 6 − 3 = +3.
        val row = memberRow(6)
        assertEquals(4, row.childCount)
        val last = row.getChildAt(3).findViewById<TextView>(R.id.tv_member_count)
        assertEquals(View.VISIBLE, last.visibility)
        assertEquals("+3", last.text.toString())
        // Slots without a count keep the text INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row.getChildAt(0).findViewById<View>(R.id.tv_member_count).visibility)
    }

    @Test
    fun aSmallTeamShowsEveryAvatar() {
        val row = memberRow(2)
        // Two members fit, so there are just two slots and none of them shows a count.
        assertEquals(2, row.childCount)
        assertEquals(View.INVISIBLE, row.getChildAt(1).findViewById<View>(R.id.tv_member_count).visibility)
    }
}
