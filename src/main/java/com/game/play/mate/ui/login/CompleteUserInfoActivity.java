/*
 * Shows a Compose screen: after the injecting base onCreate it enables edge-to-edge drawing with
 * transparent status and navigation bars whose icon style follows the system theme, then sets the
 * content held by ComposableSingletons.
 */
package com.game.play.mate.ui.login;

import android.os.Bundle;

import android.graphics.Color;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import androidx.activity.compose.ComponentActivityKt;

import dagger.hilt.android.AndroidEntryPoint;

import app.login.ComposableSingletons;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@AndroidEntryPoint
@StabilityInferred(
   parameters = 1
)
public final class CompleteUserInfoActivity extends Hilt_CompleteUserInfoActivity {
   public static final int $stable = 0;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SystemBarStyle.Companion styles = SystemBarStyle.Companion;
      EdgeToEdge.enable(this, styles.auto(Color.TRANSPARENT, Color.TRANSPARENT), styles.auto(Color.TRANSPARENT, Color.TRANSPARENT));
      // A null parent composition means the content starts its own composition rather than joining
      // an existing one.
      ComponentActivityKt.setContent(this, null, ComposableSingletons.getContent());
   }
}
