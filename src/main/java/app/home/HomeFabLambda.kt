/*
 * Holds a composable that lays out a Scaffold with the home top bar and the padded home body.
 */
package app.home

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

internal object HomeFabLambda {
    val content: @Composable () -> Unit = {
        Scaffold(
            topBar = HomeSurfaceLambda.content,
            content = HomePaddingLambda.content
        )
    }
}
