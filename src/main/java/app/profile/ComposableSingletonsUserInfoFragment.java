/*
 * Holds one composable lambda, built once at class load by wrapping
 * UserInfoFragmentLambda.INSTANCE with key -2009130970 and tracking off. getLambda1 returns the
 * static lambda1 field, which is public and can be reassigned.
 */
package app.profile;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsUserInfoFragment {
  @NotNull
  public static final ComposableSingletonsUserInfoFragment INSTANCE = new ComposableSingletonsUserInfoFragment();

  @NotNull
  public static Function2<Composer, Integer, Unit> lambda1 = (Function2)ComposableLambdaKt.composableLambdaInstance(-2009130970, false, UserInfoFragmentLambda.INSTANCE);

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda1() {
    return lambda1;
  }
}
