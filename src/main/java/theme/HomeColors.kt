package theme

import androidx.compose.ui.graphics.Color

/** The app's green accent (selected banner border, section bar), as in its highlighted texts. */
val AccentColor = Color(0xFF0BD58A)

/** The dark strip under a home banner card, behind its white texts. */
val BannerBackground = Color(0xFF2B2D31)

/** The "N人在线" dot and text on a banner card. */
val OnlineColor = Color(0xFF0BD58A)
