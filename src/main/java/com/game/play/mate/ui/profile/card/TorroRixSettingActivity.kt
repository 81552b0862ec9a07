/*
 * Shows a Compose screen with a transparent top bar holding a back button, over a light grey page
 * that hosts TorroRixSettingUI. onCreate first turns on edge-to-edge drawing with transparent
 * system bars, then sets the content. The Scaffold passes the space taken by its top bar to
 * TorroRixSettingUI as innerPadding, so the body can sit below the bar. The back button goes
 * through onBackPressedDispatcher, so it acts like a system back press.
 */
package com.game.play.mate.ui.profile.card

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import dagger.hilt.android.AndroidEntryPoint
import app.torrorix.TorroRixSettingUI

/**
 * Card Skin Settings Activity
 * 卡牌皮肤设置界面
 */
@AndroidEntryPoint
class TorroRixSettingActivity : Hilt_TorroRixSettingActivity() {
    
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the Hilt-backed base class injects dependencies before any
        // content is built.
        super.onCreate(savedInstanceState)
        
        // Light style gives dark system icons, which suit the light page below; this runs before
        // setContent so the first layout already draws behind the bars.
        enableEdgeToEdge(
            SystemBarStyle.light(
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb()
            ),
            SystemBarStyle.light(
                Color.Transparent.toArgb(),
                Color.Transparent.toArgb()
            )
        )
        
        setContent {
            // This colour is also the Scaffold container colour, so it shows through the
            // transparent top bar.
            val backgroundColor = Color(0xFFF7F7F7)

            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            // Remember stable lambda
                            val onBackClick = remember(this@TorroRixSettingActivity) {
                                { onBackPressedDispatcher.onBackPressed() }
                            }

                            IconButton(onClick = onBackClick) {
                                Image(
                                    painter = painterResource(id = com.tencent.qcloud.tuikit.tuichat.R.drawable.chat_back),
                                    contentDescription = "Localized description"
                                )
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            titleContentColor = MaterialTheme.colorScheme.primary
                        )
                    )
                },
                containerColor = backgroundColor
            ) { innerPadding ->
                TorroRixSettingUI(innerPadding)
            }
        }
    }
}
