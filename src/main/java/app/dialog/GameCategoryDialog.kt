/*
 * A bottom popup for picking a three-level category path from mData, which reports the chosen
 * level 1, 2 and 3 entries to the CategorySelectListener on confirm. The three lists use the same
 * adapter type. A level-1 click refills level 2 and hides level 3, and a level-2 click refills or
 * hides level 3. The selectedLevel fields hold the choice apart from each adapter's highlighted
 * position, so every handler updates both. onViewCreated inserts "全部" placeholder entries into
 * mData before submitting the first lists, and selectCategory only searches lists already
 * submitted.
 */
package app.dialog

import community.adapter.CategoryLevel1Adapter
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameGroupCategory
import com.hjq.toast.Toaster
import app.binding.GameCategoryDialogBinding
import razerdp.basepopup.BasePopupWindow

class GameCategoryDialog(
    fragment: Fragment,
    private val mData:List<GameGroupCategory>,
    private val listener: CategorySelectListener
) : BasePopupWindow(fragment) {
    private var binding: GameCategoryDialogBinding?=null
    private var selectedLevel1: GameGroupCategory? = null
    private var selectedLevel2: GameGroupCategory? = null
    private var selectedLevel3: GameGroupCategory? = null
    private val level1Adapter=CategoryLevel1Adapter(true)
    private val level2Adapter=CategoryLevel1Adapter()
    private val level3Adapter=CategoryLevel1Adapter()



    init {
        setContentView(R.layout.dialog_game_category)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(Color.TRANSPARENT)
    }

    interface CategorySelectListener {
        fun onCategorySelected(
            level1Category: GameGroupCategory?,
            level2Category: GameGroupCategory?,
            level3Category: GameGroupCategory?
        )
    }

    fun selectCategory(level2 :Int,level3: Int){
        // Moves the highlights by id together with selectedLevel2 and selectedLevel3, and the
        // last match wins.
        for ((index, value) in level2Adapter.items.withIndex()) {
            if (level2==value.id){
                level2Adapter.selectedPosition=(index)
                selectedLevel2 = value
            }
        }
        // Only the level-3 list currently shown is searched, so an id under a different level-2
        // parent is not found; selectedLevel1 is never changed here.
        for ((index, value) in level3Adapter.items.withIndex()) {
            if(level3==value.id){
                level3Adapter.selectedPosition=(index)
                selectedLevel3 = value
            }
        }

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding= DataBindingUtil.bind(contentView)
        // Level 1 may be null, but levels 2 and 3 must be set. After setup both hold "全部"
        // placeholders, so an immediate confirm passes.
        binding?.confirmButton?.setOnClickListener { v: View? ->
            // 检查二级必选
            if (selectedLevel2 == null) {
                Toaster.show("请选择二级分类")
                return@setOnClickListener
            }
            // 检查三级必选
            if (selectedLevel3 == null) {
                Toaster.show("请选择三级分类")
                return@setOnClickListener
            }
            listener.onCategorySelected(selectedLevel1, selectedLevel2, selectedLevel3)
            dismiss()
        }
        // Reset returns every list to its first entry, which is the inserted "全部" entry whenever
        // the level-1 item had children.
        binding?.resetText?.setOnClickListener { v: View? ->
            selectedLevel1 = level1Adapter.getItem(0)
            level2Adapter.submitList(selectedLevel1?.children)
            // After setup the first level-2 child is the placeholder, so level 3 shows its single
            // "全部" child.
            level3Adapter.submitList(selectedLevel1?.children?.firstOrNull()?.children)
            selectedLevel2 = level2Adapter.getItem(0)
            selectedLevel3 = level3Adapter.getItem(0)
            level1Adapter.selectedPosition = 0
            binding?.level2List?.scrollToPosition(0)
            binding?.level3List?.scrollToPosition(0)
            binding?.level1List?.scrollToPosition(0)
            level2Adapter.selectedPosition = 0
            level3Adapter.selectedPosition = 0
            // A level-1 click hides level 3, so reset shows it again.
            binding?.level3List?.apply { if (View.GONE == visibility) visibility = View.VISIBLE}
        }
        binding?.level1List?.adapter=level1Adapter
        binding?.level2List?.adapter=level2Adapter
        binding?.level3List?.adapter=level3Adapter
        // Taps on the content view outside the child views with their own listeners close the
        // popup.
        contentView.setOnClickListener {
            dismiss()
        }
        level1Adapter.setOnItemClickListener { adapter, view, position ->
            level1Adapter.selectedPosition =(position)
            selectedLevel1 = level1Adapter.getItem(position)
            // Level 3 is cleared so confirm is refused until a level-2 or level-3 item is picked.
            selectedLevel3 = null
            level3Adapter.selectedPosition = 0
            val arrayList = selectedLevel1?.children
            // For a level-1 entry with no children, level 2 keeps the previous parent's list and
            // selectedLevel2.
            if (!arrayList.isNullOrEmpty()) {
                selectedLevel2 = arrayList.first()
                level2Adapter.submitList(arrayList)
                level2Adapter.selectedPosition = 0
            }
            binding?.level3List?.visibility = View.GONE
        }
        level2Adapter.setOnItemClickListener { adapter, view, position ->
            level2Adapter.selectedPosition = position
            selectedLevel2 = level2Adapter.getItem(position)
            // 检查是否有三级分类，没有则隐藏三级列表
            val arrayList = selectedLevel2?.children

            // With no children, selectedLevel3 falls back to the "全部" placeholder.
            if (arrayList.isNullOrEmpty()){
                binding?.level3List?.visibility = View.GONE
                selectedLevel3 = GameGroupCategory(title = "全部")
            }else{
                binding?.level3List?.visibility = View.VISIBLE
                val arrayList = selectedLevel2?.children
                level3Adapter.submitList(arrayList)
                if (arrayList != null) {
                    if (arrayList.isNotEmpty()){
                        level3Adapter.selectedPosition = 0
                        selectedLevel3 = arrayList.first()
                    }
                }
            }
        }
        level3Adapter.setOnItemClickListener { adapter, view, position ->
            level3Adapter.selectedPosition=(position)
            selectedLevel3 = level3Adapter.getItem(position)
        }

        // On every pass the loop assigns the same first entry and the same two new placeholders.
        level1Adapter.submitList(mData)
        mData.forEach {
            selectedLevel1 = mData.first()
            selectedLevel2=GameGroupCategory(title = "全部")
            selectedLevel3=GameGroupCategory(title = "全部")
            if (it.children.isNotEmpty())
                // Children [A, B] become [全部, A, B], where the new entry holds one "全部" child.
                it.children.add(0, GameGroupCategory(children= mutableListOf(GameGroupCategory(title = "全部")),
                    title = "全部"))
            it.children.forEach {
                // The level-3 placeholder is added only when no child has id 0, and the level-2
                // placeholder inserted just above is also visited.
                if (it.children.isNotEmpty()&&it.children.find { it.id==0 }==null)
                    it.children.add(0, GameGroupCategory(title = "全部"))
            }
        }
        // The first shown lists are the first level-1 entry's children and that list's first
        // entry's children.
        if (mData.isNotEmpty()){
            mData.first().children.let { it->
                level2Adapter.submitList(it)
                if (it.isNotEmpty()){
                    it.first().children.let {children ->
                        level3Adapter.submitList(children)
                    }
                }
            }
        }

    }
}
