package com.game.play.mate.util

import app.common.AppConfig
import kotlinx.serialization.json.Json

/** App-wide constants; [json] is the app's one JSON configuration (AppConfig's). */
object Constant {
    val json: Json get() = AppConfig.createJson()
}
