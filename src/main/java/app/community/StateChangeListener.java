package app.community;

/**
 * Single-method callback that receives a boolean finished flag with an int state.
 */
public interface StateChangeListener {
    void onStateChanged(boolean finished, int state);
}
