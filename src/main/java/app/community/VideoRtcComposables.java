package app.community;

import androidx.compose.runtime.Composer;

import n1.w_2;

import ru.l_2;

import sq.o2_2;

import sr.p_2;

public final class VideoRtcComposables {
  @l_2
  public static final VideoRtcComposables INSTANCE = new VideoRtcComposables();

  /**
   * The three lambdas are held in static fields for reuse. Each key must equal the trace key
   * inside its lambda.
   */
  @l_2
  public static p_2<Composer, Integer, o2_2> lambda1 = (p_2<Composer, Integer, o2_2>) (p_2) w_2.c(
          -832981994,
          false, VideoRtcLambda1.INSTANCE);

  @l_2
  public static p_2<Composer, Integer, o2_2> lambda2 = (p_2<Composer, Integer, o2_2>) (p_2) w_2.c(
          295092735,
          false, VideoRtcLambda2.INSTANCE);

  /**
   * The key -1547382979 pairs with the traceEventStart call in VideoRtcLambda3.
   */
  @l_2
  public static p_2<Composer, Integer, o2_2> lambda3 = (p_2<Composer, Integer, o2_2>) (p_2) w_2.c(
          -1547382979,
          false, VideoRtcLambda3.INSTANCE);

  @l_2
  public final p_2<Composer, Integer, o2_2> getLambda1() {
    return lambda1;
  }

  @l_2
  public final p_2<Composer, Integer, o2_2> getLambda2() {
    return lambda2;
  }

  @l_2
  public final p_2<Composer, Integer, o2_2> getLambda3() {
    return lambda3;
  }
}
