/*
 * Builds the home screen's centred top app bar, taking its title and navigation icon from
 * HomeComposeSingletons and its trailing actions from HomeTopBarLambda.
 */
package app.home

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
internal object HomeSurfaceLambda {
    val content: @Composable () -> Unit = {
        val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.White,
            titleContentColor = MaterialTheme.colorScheme.onSurface
        )
        CenterAlignedTopAppBar(
            title = HomeComposeSingletons.lambda2,
            navigationIcon = HomeComposeSingletons.lambda1,
            actions = HomeTopBarLambda.content,
            colors = colors
        )
    }
}
