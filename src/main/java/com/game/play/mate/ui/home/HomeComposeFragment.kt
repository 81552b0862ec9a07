/*
 * Hosts the Compose home screen inside a Fragment. onCreateView returns a ComposeView whose
 * content is HomeScreenWithStickyVideo, so no XML layout is inflated.
 */
package com.game.play.mate.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.home.HomeScreenWithStickyVideo

class HomeComposeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HomeScreenWithStickyVideo()
            }
        }
    }
}
