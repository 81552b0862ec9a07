package com.game.play.mate.ui.login;

import android.os.Bundle;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import activity.EdgeToEdge;
import activity.Theme;

import compose.ComposeActivities;

import entrypoint.AndroidEntryPoint;

import generated.CompleteUserInfoSingletons;

import androidx.annotation.Nullable;

import runtime.StabilityInferred;

@AndroidEntryPoint
@StabilityInferred(
   parameters = 1
)
public final class CompleteUserInfoActivity extends Hilt_CompleteUserInfoActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      // Runs first so the base class can set up injection and its view-model holder before any
      // content is set.
      super.onCreate(savedInstanceState);
      Theme.Companion styles = Theme.Companion;
      Color.Companion colors = Color.Companion;
      // Both style arguments are built from the same colour calls.
      EdgeToEdge.enable(this, styles.auto(ColorKt.t(colors.s()), ColorKt.t(colors.s())), styles.auto(ColorKt.t(colors.s()), ColorKt.t(colors.s())));
      // The content comes from a shared singleton, so every instance shows the same composable.
      ComposeActivities.setContent(this, null, CompleteUserInfoSingletons.INSTANCE.getContent(), 1, null);
   }
}
