package com.game.play.mate.ui.login;

import android.os.Bundle;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import activity.EdgeToEdge;
import activity.OnBackPressedCallback;
import activity.Theme;

import com.blankj.utilcode.util.ActivityUtils;

import compose.ComposeActivities;

import entrypoint.AndroidEntryPoint;

import app.login.FindPwdUiSingletons;

import nullness.NotNull;
import androidx.annotation.Nullable;

import runtime.StabilityInferred;

@AndroidEntryPoint
@StabilityInferred(
   parameters = 1
)
public final class FindPwdUI extends Hilt_FindPwdUI {
   public static final int $stable = 0;
   /**
    * One callback per activity, enabled from construction, so every back press reaches
    * handleOnBackPressed while it stays registered.
    */
   @NotNull
   public final FindPwdUI.BackPressedCallback backPressedCallback = new FindPwdUI.BackPressedCallback();

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Registered with this activity as lifecycle owner, so it only receives back presses while
      // the activity is at least started.
      this.getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
      Theme.Companion styles = Theme.Companion;
      Color.Companion colors = Color.Companion;
      EdgeToEdge.enable(this, styles.auto(ColorKt.t(colors.s()), ColorKt.t(colors.s())), styles.auto(ColorKt.t(colors.s()), ColorKt.t(colors.s())));
      ComposeActivities.setContent(this, null, FindPwdUiSingletons.INSTANCE.getContent(), 1, null);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Detaches the callback from the dispatcher once the activity is destroyed.
      this.backPressedCallback.remove();
   }

   public static final class BackPressedCallback extends OnBackPressedCallback {
      public BackPressedCallback() {
         super(true);
      }

      @Override
      public void handleOnBackPressed() {
         // While this enabled callback consumes the back press, default back handling does not
         // also finish the activity.
         ActivityUtils.h(FindPwdUI.class, true);
      }
   }
}
