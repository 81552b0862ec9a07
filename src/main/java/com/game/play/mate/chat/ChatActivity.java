package com.game.play.mate.chat;

import android.os.Bundle;

import androidx.compose.ui.graphics.n2_2;
import androidx.compose.ui.graphics.p2_2;

import app.chat.ChatComposables;

import composeactivity.ComponentActivityContent;

import edgetoedge.EdgeToEdge;
import edgetoedge.SystemBarStyle;

import entrypoint.AndroidEntryPoint;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
public final class ChatActivity extends Hilt_ChatActivity {
    public static final int stable = 0;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate, which has already injected; status and navigation bars get
        // identical auto styles.
        EdgeToEdge.enable(this, SystemBarStyle.Companion.auto(p2_2.t(n2_2.b.s()),p2_2.t(n2_2.b.s())),
                SystemBarStyle.Companion.auto(p2_2.t(n2_2.b.s()),p2_2.t(n2_2.b.s())));
        // The UI comes entirely from Compose, using the bottom bar content from ChatComposables.
        ComponentActivityContent.setContent(this,null, ChatComposables.INSTANCE.getBottomBarContent(), 1, null);
    }
}
