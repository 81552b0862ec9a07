/*
 * Provides the top bar's trailing action, a clickable row holding a search icon that opens the
 * search screen through TheRouter.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.game.play.mate.R
import com.therouter.TheRouter

internal object HomeTopBarLambda {
    /**
     * Stored once in the object, so every recomposition passes the same onClick instance; each tap
     * builds the route and navigates at once.
     */
    private val openSearch: () -> Unit = {
        TheRouter.build("home/search").navigation()
    }

    val content: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current,
                onClick = openSearch
            ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 16dp horizontal padding widens the tap area around the icon, and the escaped
            // string serves as its accessibility description.
            Image(
                painter = painterResource(R.mipmap.ic_home_search),
                contentDescription = "\u9996\u9875\u641c\u7d22",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            )
        }
    }
}
