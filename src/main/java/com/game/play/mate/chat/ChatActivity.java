/*
 * Chat screen that, after super.onCreate has set up injection, draws edge to edge with transparent
 * status and navigation bars. It sets its Compose content to the bottom bar composable from
 * ChatComposables.
 */
package com.game.play.mate.chat;

import android.os.Bundle;

import android.graphics.Color;

import app.chat.ChatComposables;

import androidx.activity.compose.ComponentActivityKt;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
public final class ChatActivity extends Hilt_ChatActivity {
    public static final int $stable = 0;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContent so the composed content is laid out behind the transparent
        // system bars.
        EdgeToEdge.enable(this, SystemBarStyle.Companion.auto(Color.TRANSPARENT,Color.TRANSPARENT),
                SystemBarStyle.Companion.auto(Color.TRANSPARENT,Color.TRANSPARENT));
        // Passing null as the parent means the content gets no parent composition context.
        ComponentActivityKt.setContent(this,null, ChatComposables.INSTANCE.getBottomBarContent());
    }
}
