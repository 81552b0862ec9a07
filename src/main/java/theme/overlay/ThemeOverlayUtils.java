/*
 * Resolves theme resources from a view's attributes and builds a context with the Material theme
 * overlay applied. createThemeOverlayContext first looks up the overlay through
 * resolveOverlayResId, which also checks the default style. It then wraps the context and
 * reapplies the view's own theme from resolveThemeResId, so that theme overrides the overlay. It
 * returns the input context unchanged when there is nothing to add.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
    /**
     * The order of each array sets the index read back from its TypedArray: 0 is the first
     * attribute and 1 is the second.
     */
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};

    // Prefers android:theme over the app's theme attribute.
    @StyleRes
    public static int resolveThemeResId(@NonNull Context context, AttributeSet attrs) {
        // Only the explicit attrs are read, with no default style. Either id is 0 when its
        // attribute is absent. For example, with android:theme unset and the app theme set to T,
        // this returns T. With both unset it returns 0.
        TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int androidThemeResId = themeArray.getResourceId(0, 0);
        int appThemeResId = themeArray.getResourceId(1, 0);
        // The TypedArray is recycled before returning because both ids have already been copied
        // into locals.
        themeArray.recycle();
        if (androidThemeResId != 0) {
            return androidThemeResId;
        }
        return appThemeResId;
    }

    @StyleRes
    public static int resolveOverlayResId(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // Unlike the theme lookup, this passes defStyleAttr and defStyleRes, so an overlay set in
        // a default style is found too. The result is 0 when none is set.
        TypedArray materialThemeOverlayArray = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int resId = materialThemeOverlayArray.getResourceId(0, 0);
        materialThemeOverlayArray.recycle();
        return resId;
    }

    @NonNull
    public static Context createThemeOverlayContext(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int overlayThemeResId = resolveOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        // The check only catches the appcompat ContextThemeWrapper. Any other wrapper, even one
        // with the same theme, gets wrapped again.
        boolean isAlreadyOverlayed = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResId;
        if (overlayThemeResId == 0 || isAlreadyOverlayed) {
            return context;
        }
        Context contextThemeWrapper = new ContextThemeWrapper(context, overlayThemeResId);
        // The theme is resolved against the original context and applied with force set to true.
        // This lets a view-level android:theme or theme win over overlay values for the same
        // attributes.
        int appCompatThemeResId = resolveThemeResId(context, attrs);
        if (appCompatThemeResId != 0) {
            contextThemeWrapper.getTheme().applyStyle(appCompatThemeResId, true);
        }
        return contextThemeWrapper;
    }
}
