/*
 * Hosts the phone-binding screen as a Hilt-enabled activity whose three routed fields are filled
 * by TheRouter in onCreate, before the Compose content reads them. The content wraps the shared
 * BindPhoneScreen composable in a Scaffold with a transparent top bar. The system back gesture and
 * the bar's back arrow both go through the same dispatcher callback, which finishes the activity.
 * That callback is tied to this activity's lifecycle and is removed again in onDestroy.
 */
package com.game.play.mate.ui.login

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.login.BindPhoneUI as BindPhoneScreen
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindPhoneUI : Hilt_BindPhoneUI() {
    /**
     * Passed unchanged to the screen composable, and stays false when the route carries no value
     * for it.
     */
    @JvmField
    @Autowired
    var privacyPolicy: Boolean = false

    /**
     * Stays empty unless the route supplies a value, and is read only once, when the content is
     * first set.
     */
    @JvmField
    @Autowired
    var codeType: String = ""

    @JvmField
    @Autowired
    var unionId: String = ""

    private val backPressedHandler = BackPressedHandler()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must run after super.onCreate and before setContent, or the composable would receive the
        // field defaults instead of the routed values.
        TheRouter.inject(this)
        onBackPressedDispatcher.addCallback(this, backPressedHandler)
        // Transparent status and navigation bars let the Scaffold draw behind them, and
        // innerPadding then carries those insets to the screen.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb()),
            SystemBarStyle.auto(Color.Transparent.toArgb(), Color.Transparent.toArgb())
        )
        setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "Bind phone") },
                        navigationIcon = {
                            IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            titleContentColor = MaterialTheme.colorScheme.onSurface
                        )
                    )
                },
                containerColor = Color(0xFFF7F7F7)
            ) { innerPadding ->
                BindPhoneScreen(privacyPolicy, unionId, codeType, innerPadding)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback so the dispatcher holds no reference to it after this activity is
        // gone.
        backPressedHandler.remove()
    }

    // Closes this screen with its exit animation on back.
    private class BackPressedHandler : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ActivityUtils.finishActivity(BindPhoneUI::class.java, true)
        }
    }
}
