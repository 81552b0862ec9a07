/*
 * Declares three accent colours for each scheme as fixed Compose colours, all fully opaque (alpha
 * 0xFF).
 */
package app.theme

import androidx.compose.ui.graphics.Color

// Accent colours of MyApplicationTheme's two schemes.
val DarkPrimary = Color(0xFFD0BCFF)
val DarkSecondary = Color(0xFFCCC2DC)
val DarkTertiary = Color(0xFFEFB8C8)

val LightPrimary = Color(0xFF6650A4)
val LightSecondary = Color(0xFF625B71)
val LightTertiary = Color(0xFF7D5260)
