// Stand-in for hjq XXPermissions (com.hjq.permissions, not served by any registry here): checks the
// permissions, asks for the missing runtime ones through the activity's result registry (the overlay
// permission through its settings screen) and reports granted and denied ones.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger KEYS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {};

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        for (String n : names) if (!permissions.contains(n)) permissions.add(n);
        return this;
    }

    public XXPermissions permission(List<String> names) {
        return permission(names.toArray(new String[0]));
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        if (interceptor != null) this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String n : names) if (!granted(context, n)) return false;
        return true;
    }

    private static boolean granted(Context context, String name) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(name)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.POST_NOTIFICATIONS.equals(name) && Build.VERSION.SDK_INT < 33) return true;
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<String> denied = denied();
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, new ArrayList<>(permissions), true, callback);
            return;
        }
        // Without a ComponentActivity nothing is asked here, and the callback gets only the
        // current granted and denied lists; the library can ask from any Activity through a
        // fragment it adds.
        if (!(activity instanceof ComponentActivity)) {
            finish(activity, callback);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        String key = "xxpermissions#" + KEYS.incrementAndGet();
        // When the overlay permission is missing, only its settings screen opens, so this call
        // never asks for the other missing runtime permissions; the library asks for both kinds.
        if (denied.contains(Permission.SYSTEM_ALERT_WINDOW)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + host.getPackageName()));
            ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        holder[0].unregister();
                        finish(host, callback);
                    });
            holder[0].launch(intent);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = host.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    finish(host, callback);
                });
        holder[0].launch(denied.toArray(new String[0]));
    }

    private List<String> denied() {
        List<String> out = new ArrayList<>();
        for (String p : permissions) if (!granted(context, p)) out.add(p);
        return out;
    }

    private void finish(Activity activity, OnPermissionCallback callback) {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty() || denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // The never-ask-again flag is always false here; the library sets it from whether a
            // denied permission is permanently denied.
            interceptor.deniedPermissionRequest(activity, permissions, denied, false, callback);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
