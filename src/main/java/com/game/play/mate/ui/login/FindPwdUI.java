/*
 * Shows a Compose screen whose back press finishes the activity through ActivityUtils. onCreate
 * registers an enabled back callback against the activity's lifecycle, enables edge-to-edge
 * drawing with transparent bars, then sets the content from FindPwdUiSingletons; onDestroy removes
 * the callback.
 */
package com.game.play.mate.ui.login;

import android.os.Bundle;

import android.graphics.Color;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;

import com.blankj.utilcode.util.ActivityUtils;

import androidx.activity.compose.ComponentActivityKt;

import dagger.hilt.android.AndroidEntryPoint;

import app.login.FindPwdUiSingletons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@AndroidEntryPoint
@StabilityInferred(
   parameters = 1
)
public final class FindPwdUI extends Hilt_FindPwdUI {
   public static final int $stable = 0;
   @NonNull
   public final FindPwdUI.BackPressedCallback backPressedCallback = new FindPwdUI.BackPressedCallback();

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Passing the activity as owner ties the callback to its lifecycle; while enabled it takes
      // back presses instead of the default handling.
      this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
      SystemBarStyle.Companion styles = SystemBarStyle.Companion;
      EdgeToEdge.enable(this, styles.auto(Color.TRANSPARENT, Color.TRANSPARENT), styles.auto(Color.TRANSPARENT, Color.TRANSPARENT));
      ComponentActivityKt.setContent(this, null, FindPwdUiSingletons.getContent());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Removes the callback from the dispatcher explicitly, in addition to the removal tied to
      // the lifecycle owner.
      this.backPressedCallback.remove();
   }

   public static final class BackPressedCallback extends OnBackPressedCallback {
      public BackPressedCallback() {
         // Enabled from construction, so every back press reaches handleOnBackPressed.
         super(true);
      }

      @Override
      public void handleOnBackPressed() {
         // Finishing by class means the static callback holds no reference to the activity
         // instance.
         ActivityUtils.finishActivity(FindPwdUI.class, true);
      }
   }
}
