/*
 * Renders a vertical lazy list of game group categories: a heading, one row per category, then a
 * cancel footer. Calling the instance runs buildListItems inside a LazyColumn, which adds these
 * items in that order. The footer's click clears the model's category list through
 * setCategoryList, the only write this class makes to the shared GameGroupModel.
 */
package app.community

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.home.GameGroupModel
import com.game.play.mate.data.db.entity.GameGroupCategory

class CategoryListCard(
    private val list: List<GameGroupCategory>,
    private val model: GameGroupModel
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        LazyColumn(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            buildListItems(list, model, this)
        }
    }

    /**
     * Adds items through with(scope), so item and items resolve on the LazyListScope passed in.
     */
    private fun buildListItems(
        list: List<GameGroupCategory>,
        model: GameGroupModel,
        scope: LazyListScope
    ) {
        with(scope) {
            item {
                // The heading depends only on the first element's depth. Depth 2 gives the
                // map-choice heading, and any other depth gives the difficulty heading.
                // list.first() throws on an empty list, so the list must hold at least one
                // category.
                val title = if (list.first().depth == 2) {
                    "选择地图"
                } else {
                    "选择难度"
                }

                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    fontSize = 14.sp, color = Color(0xFF999999),
                    textAlign = TextAlign.Center
                )
            }


            // Each row's key is its category's id, so ids must be unique within the list, because
            // duplicate keys make LazyColumn throw.
            items(list.size, key = { index -> list[index].id }) { index ->
                val item = list[index]
                ItemCategory(item, model)
            }


            item {

                // Cancel passes an empty list to the model, not null.
                val dismissDialog = {
                    model.setCategoryList(emptyList())
                }

                Column(
                    modifier = Modifier.clickable {
                        dismissDialog()
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(
                        modifier = Modifier.height(5.dp).fillMaxWidth()
                            .background(Color(0xFFEDEDF5))
                    )

                    Text(
                        text = "取消",
                        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
                        color = Color.Black, fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )

                }


            }


        }


    }


}
