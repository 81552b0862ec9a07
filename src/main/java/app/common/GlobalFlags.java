/*
 * Keeps process-wide mutable state in static fields: an enabled switch with a getter and setter,
 * and a public counter with only a getter here.
 */
package app.common;

public final class GlobalFlags {

    public static int count = 0;

    public static boolean enabled = false;

    public static final boolean isEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean enabled) {
        GlobalFlags.enabled = enabled;
    }

    public static final int getCount() {
        return count;
    }


}
