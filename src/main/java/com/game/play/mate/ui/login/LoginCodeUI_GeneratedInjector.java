package com.game.play.mate.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The injector interface Hilt_LoginCodeUI casts its activity component to; the app's activity
 * component implements it.
 */
@OriginatingElement(
    topLevelClass = LoginCodeUI.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginCodeUI_GeneratedInjector {
  void injectLoginCodeUI(LoginCodeUI loginCodeUI);
}
