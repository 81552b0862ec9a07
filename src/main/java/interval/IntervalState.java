/*
 * Three interval states; allStates builds a fresh array on every call, in declaration order.
 */
package interval;

public enum IntervalState {
  STATE_ACTIVE,
  STATE_IDLE,
  STATE_PAUSE;

  IntervalState() {}

  public static IntervalState[] allStates() {
    return new IntervalState[]{STATE_ACTIVE, STATE_IDLE, STATE_PAUSE};
  }
}
