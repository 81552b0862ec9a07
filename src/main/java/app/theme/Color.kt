package app.theme

import androidx.compose.ui.graphics.Color

// The accent roles of MyApplicationTheme's colour schemes: the app's green accent with two darker
// companions in the light scheme, lighter tints of them in the dark scheme.
val LightPrimary = Color(0xFF0BD58A)
val LightSecondary = Color(0xFF087F55)
val LightTertiary = Color(0xFF3C6E5A)

val DarkPrimary = Color(0xFF6FF0BD)
val DarkSecondary = Color(0xFF9FDDC3)
val DarkTertiary = Color(0xFFB7D3C6)
