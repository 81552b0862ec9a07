/*
 * Shows a list of group time options inside a column, built from a UI-state holder. Only a success
 * state draws anything: a lazy column filled by the shared addTimeOptions helper, which adds a
 * title row, one row per time, and a cancel row tied to the model. Error, loading or any other
 * state draws nothing.
 */
package app.community

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.home.GameGroupModel
import com.game.play.mate.data.db.entity.GroupTime
import com.game.play.mate.data.db.entity.UiState

class TimeOptionListContent(
    private val model: GameGroupModel,
    private val timeState: State<UiState<List<GroupTime>>>
) {
    @Composable
    fun ColumnScope.ShowTimeOptions() {
        when (val state = timeState.value) {
            is UiState.Success -> {
                // The cast matches the branch already chosen, so it yields the list carried by the
                // Success state.
                val times = (timeState.value as UiState.Success<List<GroupTime>>).data
                LazyColumn {
                    addTimeOptions(times, model, this)
                }
            }

            is UiState.Error -> {
                // Nothing is shown for an error.
            }

            else -> {}
        }
    }

    companion object {
        fun addTimeOptions(
            data: List<GroupTime>,
            model: GameGroupModel,
            scope: LazyListScope
        ) {
            with(scope) {
                item(
                    content = CreateGameGroupSingletons.recruitDurationTitle
                )

                // One row per time entry, built from the whole list and the row index. An empty
                // list leaves only the title and cancel rows.
                items(data.size) {
                    TimeItem(data)(this, it)
                }

                item(
                    content = {
                        TimeCancelButtonItem(model)(this)
                    }
                )
            }
        }
    }
}
