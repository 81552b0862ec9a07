package app.theme

import androidx.compose.material3.Typography

/** MyApplicationTheme's text styles: Material 3's defaults. */
val AppTypography = Typography()
