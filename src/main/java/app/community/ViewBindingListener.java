package app.community;

import android.view.View;

import ru.l_2;

/**
 * Callback invoked with a View to bind against.
 */
public interface ViewBindingListener {
    void onBind(@l_2 View view);
}
