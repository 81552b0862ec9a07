// Stand-in for AutoSize's me.jessyan.autosize.AutoSize (not served by any registry). As the library
// does, it rescales each activity's display metrics when the activity is created, so that the
// design size from AutoSizeConfig (or the activity's CustomAdapt) fills the screen's width (or
// height): density = screen pixels / design dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private static volatile boolean installed;

    private AutoSize() {
    }

    /** Installs the per-activity adaptation once for the application. */
    public static void initCompatMultiProcess(Context context) {
        if (installed) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!(app instanceof Application)) {
            return;
        }
        installed = true;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Rescales [activity]'s metrics to its design size; returns the density it set. */
    public static float autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = config.isBaseOnWidth();
        float designDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            float size = ((CustomAdapt) activity).getSizeInDp();
            designDp = size > 0 ? size : (baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp());
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenPx = baseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        if (designDp <= 0 || screenPx <= 0) {
            return metrics.density;
        }
        float density = screenPx / designDp;
        float fontScale = config.getPrivateFontScale() > 0 ? config.getPrivateFontScale()
                : (config.isExcludeFontScale() ? 1f : metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
        return density;
    }
}
