/*
 * Builds the app's Material 3 theme. Two fixed color schemes, one dark and one light, sit beside a
 * composable that chooses a scheme and wraps content in MaterialTheme with AppTypography.
 */
package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.darkColorScheme as materialDarkColorScheme
import androidx.compose.material3.lightColorScheme as materialLightColorScheme

/**
 * Only the primary, secondary and tertiary colors are set here, so every other role keeps the
 * Material 3 dark default.
 */
val darkColorScheme = materialDarkColorScheme(
    primary = DarkPrimary,
    secondary = DarkSecondary,
    tertiary = DarkTertiary
)

/**
 * Background, surface and on-colors are set explicitly, and the remaining roles fall back to the
 * Material 3 light defaults.
 */
val lightColorScheme = materialLightColorScheme(
    primary = LightPrimary,
    secondary = LightSecondary,
    tertiary = LightTertiary,
    background = Color(0xFFFFFBFE),
    surface = Color(0xFFFFFBFE),
    onPrimary = Color.White,
    onSecondary = Color.White,
    onTertiary = Color.White,
    onBackground = Color(0xFF1C1B1F),
    onSurface = Color(0xFF1C1B1F)
)

@Composable
fun MyApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // The first branch that matches wins. With dynamicColor on API 31 or higher, darkTheme only
    // picks between the two dynamic schemes. With dynamicColor false and darkTheme true, the
    // result is darkColorScheme.
    val colorScheme =
        when {
            // Dynamic color needs Android 12 (API 31) or newer
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // The dynamic scheme functions need a Context, which is read from the composition
                // here.
                val context = LocalContext.current
                if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            }

            darkTheme -> darkColorScheme
            else -> lightColorScheme
        }

    MaterialTheme(colorScheme = colorScheme, typography = AppTypography, content = content)
}
