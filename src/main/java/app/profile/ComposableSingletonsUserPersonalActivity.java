package app.profile;

import androidx.compose.runtime.Composer;

import n1.ComposableLambdaKt;

import ru.NotNull;

import sq.Unit;

import sr.Function2;

public final class ComposableSingletonsUserPersonalActivity {
  @NotNull
  public static final ComposableSingletonsUserPersonalActivity INSTANCE = new ComposableSingletonsUserPersonalActivity();

  @NotNull
  public static Function2<Composer, Integer, Unit> lambda1 = (Function2)ComposableLambdaKt.composableLambdaInstance(-793521468, false, UserPersonalActivityLambda.INSTANCE);

  @NotNull
  public final Function2<Composer, Integer, Unit> getLambda1() {
    return lambda1;
  }
}
