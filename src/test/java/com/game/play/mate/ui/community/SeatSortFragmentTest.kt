/*
 * Hosts SeatSortFragment in a bare activity whose view model factory builds a
 * CommunityReceptionViewModel, then drives the queue only through TUICore events and reads the
 * result from the rows, the adapter items and the view model. The test signs in user 7, sets the
 * channel to 5, posts three OrderSort events and one ExitApply for each of two channels, and idles
 * the main looper after each batch so the posted updates apply. RecyclerView rows exist only after
 * a measure and layout, so the list is laid out by hand before every read.
 */
package com.game.play.mate.ui.community

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemApplySeatOrderBinding
import app.community.CommunityReceptionRepository
import app.community.CommunityReceptionViewModel
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.game.play.mate.R
import com.game.play.mate.model.ApplySeatMessageModel
import com.game.play.mate.model.ApplyUserInfoEntity
import com.game.play.mate.model.ExitApplyModel
import com.game.play.mate.model.LoginModel
import com.tencent.qcloud.tuicore.TUICore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewholder.BindingViewHolder

/**
 * The reception hall's queue page: "OrderSort" events append applicants numbered in queue order,
 * the signed-in user's own entry turns the button into "取消排麦", and an "ExitApply" for this
 * channel takes the row out and renumbers the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeatSortFragmentTest {

    /** Hosts the page the way the hall does, sharing one reception view model. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so the activity starts with an AppCompat
            // theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * Every ViewModelProvider over this activity gets its CommunityReceptionViewModel from
         * here, and the activity's store keeps that one instance for every later lookup against
         * the activity.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    CommunityReceptionViewModel(CommunityReceptionRepository()) as T
            }
    }

    private val me = 7

    @Before
    fun signIn() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Stores a login with id me, the user whose queue entry the test expects to turn the
        // button into 取消排麦.
        AppRepository.getInstance().loginDao().insert(LoginModel(user_id = me))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun order(userId: Int) = TUICore.notifyEvent(
        "UpdateMic", "OrderSort",
        mapOf<String, Any>("OrderInfo" to ApplySeatMessageModel(5, ApplyUserInfoEntity(id = userId).apply { this.userId = userId }))
    )

    /**
     * Reads each row's number. It casts the bound holder, so it only works after layOut has bound
     * every row.
     */
    private fun indexes(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).map {
        @Suppress("UNCHECKED_CAST")
        val holder = list.findViewHolderForAdapterPosition(it) as BindingViewHolder<ItemApplySeatOrderBinding>
        holder.binding.indexText.text.toString()
    }

    /**
     * Robolectric draws no frames, so the list is measured and laid out here at an exact 1080 by
     * 1920 to bind its rows.
     */
    private fun layOut(list: RecyclerView) {
        val exactly = android.view.View.MeasureSpec.EXACTLY
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly)
        )
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun queueEventsNumberTheRowsAndMarkTheOwnEntry() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CommunityReceptionViewModel::class.java]
        viewModel.channelID = 5
        val page = SeatSortFragment.newInstance(3)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()

        order(21)
        order(me)
        // The queue order 21, me, 22 numbers the rows 1 to 3, and the user's own entry sits
        // second, hence selectedSeat 2.
        order(22)
        idle()
        val list = page.binding.rvList
        layOut(list)
        assertEquals(listOf("1", "2", "3"), indexes(list))
        assertEquals("取消排麦", page.binding.btnApplySeat.text.toString())
        assertEquals(2, viewModel.selectedSeat)

        // Another channel's exit is ignored; this channel's takes the first row out.
        TUICore.notifyEvent("UpdateMic", "ExitApply", mapOf<String, Any>("ExitApply" to ExitApplyModel(6, 21)))
        TUICore.notifyEvent("UpdateMic", "ExitApply", mapOf<String, Any>("ExitApply" to ExitApplyModel(5, 21)))
        idle()
        layOut(list)
        assertEquals(listOf(me, 22), page.seatAdapter.items.map { it.userId })
        assertEquals(listOf("1", "2"), indexes(list))
    }
}
