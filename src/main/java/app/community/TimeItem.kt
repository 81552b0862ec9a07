/*
 * Shows the GroupTime at one position of the list through ItemTimeOption. The index must lie in 0
 * until list.size, or list[index] throws.
 */
package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.game.play.mate.data.db.entity.GroupTime

class TimeItem(private val list: List<GroupTime>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val groupTime = list[index]
        ItemTimeOption(groupTime)

    }
}
