package app.community;

import androidx.compose.runtime.Composer;

import n1.w_2;

import ru.l_2;

import sq.o2_2;

import sr.p_2;

public final class CreateGameGroupComposables {
  @l_2
  public static final CreateGameGroupComposables INSTANCE = new CreateGameGroupComposables();

  /**
   * The composable lambdas live in static fields so they are reused. Each key must match the trace
   * key used inside its lambda.
   */
  @l_2
  public static p_2<Composer, Integer, o2_2> lambda1 = (p_2<Composer, Integer, o2_2>) (p_2) w_2.c(
          -820510288,
          false, CreateGameGroupLambda1.INSTANCE);

  /**
   * The key 641758480 pairs with the traceEventStart call in CreateGameGroupLambda2.
   */
  @l_2
  public static p_2<Composer, Integer, o2_2> lambda2 = (p_2<Composer, Integer, o2_2>) (p_2) w_2.c(
          641758480,
          false, CreateGameGroupLambda2.INSTANCE);

  @l_2
  public final p_2<Composer, Integer, o2_2> getLambda1() {
    return lambda1;
  }

  @l_2
  public final p_2<Composer, Integer, o2_2> getLambda2() {
    return lambda2;
  }
}
