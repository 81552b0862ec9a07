/*
 * Holds one fixed route string, exposed as a constant and through a static getter, plus a shared
 * instance.
 */
package app;

import androidx.compose.runtime.internal.StabilityInferred;

import ru.l_2;

@StabilityInferred(parameters = 1)
public final class MyInfoRoute {
    public static final int stabilityVersion = 0;

    @l_2
    public static final MyInfoRoute instance = new MyInfoRoute();
    @l_2
    public static final String route = "my/user/my_info";

    @l_2
    public static String getRoute() {
        return route;
    }
}
