package app.community

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.game.play.mate.model.CommunityGroupModel

// Item content for the lazy community group list: shows the group at the given index.
fun renderItem(
    list: SnapshotStateList<CommunityGroupModel>
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    CommunityItem(list[index])
}
