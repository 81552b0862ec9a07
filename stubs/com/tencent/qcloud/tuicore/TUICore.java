// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Services by name, events by key and sub-key, extensions by ID, and activities by simple name:
 * the names resolve to the activities the app's manifest declares (or to one registered with
 * {@link #registerActivity}).
 */
public class TUICore {
    private static final String TAG = "TUICore";

    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, Map<String, List<ITUINotification>>> events = new HashMap<>();
    private static final Map<String, List<ITUIExtension>> extensions = new HashMap<>();
    private static final Map<String, String> activities = new HashMap<>();
    private static final AtomicInteger resultKeys = new AtomicInteger();

    private TUICore() {
    }

    // ---- services ----

    public static synchronized void registerService(String serviceName, ITUIService service) {
        if (serviceName == null || serviceName.isEmpty() || service == null) {
            return;
        }
        services.put(serviceName, service);
    }

    public static synchronized void unregisterService(String serviceName) {
        services.remove(serviceName);
    }

    public static synchronized ITUIService getService(String serviceName) {
        return services.get(serviceName);
    }

    /** The service's answer, or null when no service has that name. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = getService(serviceName);
        if (service == null) {
            Log.w(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    // ---- events ----

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) {
            return;
        }
        List<ITUINotification> list = events.computeIfAbsent(key, k -> new HashMap<>())
                .computeIfAbsent(subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static synchronized void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        Map<String, List<ITUINotification>> bySub = events.get(key);
        if (bySub == null) {
            return;
        }
        List<ITUINotification> list = bySub.get(subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    public static synchronized void unRegisterEvent(ITUINotification notification) {
        for (Map<String, List<ITUINotification>> bySub : events.values()) {
            for (List<ITUINotification> list : bySub.values()) {
                list.remove(notification);
            }
        }
    }

    /** Hands the event to every notification registered for key and subKey, in order. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> targets;
        synchronized (TUICore.class) {
            Map<String, List<ITUINotification>> bySub = events.get(key);
            List<ITUINotification> list = bySub == null ? null : bySub.get(subKey);
            if (list == null || list.isEmpty()) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        Map<String, Object> p = param == null ? new HashMap<>() : param;
        for (ITUINotification n : targets) {
            n.onNotifyEvent(key, subKey, p);
        }
    }

    // ---- extensions ----

    public static synchronized void registerExtension(String extensionID, ITUIExtension extension) {
        if (extensionID == null || extension == null) {
            return;
        }
        List<ITUIExtension> list = extensions.computeIfAbsent(extensionID, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(extension)) {
            list.add(extension);
        }
    }

    public static synchronized void unRegisterExtension(String extensionID, ITUIExtension extension) {
        List<ITUIExtension> list = extensions.get(extensionID);
        if (list != null) {
            list.remove(extension);
        }
    }

    /** Every registered extension's items for the ID, heaviest first. */
    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        List<ITUIExtension> list;
        synchronized (TUICore.class) {
            List<ITUIExtension> l = extensions.get(extensionID);
            list = l == null ? Collections.emptyList() : new ArrayList<>(l);
        }
        Map<String, Object> p = param == null ? new HashMap<>() : param;
        List<TUIExtensionInfo> out = new ArrayList<>();
        for (ITUIExtension e : list) {
            List<TUIExtensionInfo> items = e.onGetExtension(extensionID, p);
            if (items != null) {
                out.addAll(items);
            }
        }
        out.sort((a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        return out;
    }

    /** Lets the extensions registered for the ID fill parentView; true when one did. */
    public static boolean raiseExtension(String extensionID, View parentView, Map<String, Object> param) {
        List<ITUIExtension> list;
        synchronized (TUICore.class) {
            List<ITUIExtension> l = extensions.get(extensionID);
            list = l == null ? Collections.emptyList() : new ArrayList<>(l);
        }
        Map<String, Object> p = param == null ? new HashMap<>() : param;
        for (ITUIExtension e : list) {
            if (e.onRaiseExtension(extensionID, parentView, p)) {
                return true;
            }
        }
        return false;
    }

    // ---- activities ----

    /** Makes a name start the given activity class. */
    public static synchronized void registerActivity(String activityName, Class<? extends Activity> activity) {
        activities.put(activityName, activity.getName());
    }

    /** The class an activity name stands for: a registered one, else the manifest's activity of that simple name. */
    static synchronized String resolveActivity(Context context, String activityName) {
        String found = activities.get(activityName);
        if (found != null) {
            return found;
        }
        if (activityName != null && activityName.contains(".")) {
            return activityName;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    String name = a.name;
                    String simple = name.substring(name.lastIndexOf('.') + 1);
                    if (simple.equals(activityName)) {
                        activities.put(activityName, name);
                        return name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no package info", e);
        }
        return null;
    }

    private static Intent intentFor(Context context, String activityName, Bundle param) {
        String cls = resolveActivity(context, activityName);
        if (cls == null) {
            Log.e(TAG, "no activity named " + activityName);
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context, cls);
        if (param != null) {
            intent.putExtras(param);
        }
        return intent;
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    /** starter: an Activity, a Fragment, a Context, or null for the application context. */
    public static void startActivity(Object starter, String activityName, Bundle param) {
        Context context = contextOf(starter);
        if (context == null) {
            Log.e(TAG, "startActivity: no context");
            return;
        }
        Intent intent = intentFor(context, activityName, param);
        if (intent == null) {
            return;
        }
        if (starter instanceof Fragment) {
            ((Fragment) starter).startActivity(intent);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** Starts the activity and hands its result to resultCallback. */
    public static void startActivityForResult(Object caller, String activityName, Bundle param, ActivityResultCallback<ActivityResult> resultCallback) {
        ComponentActivity activity = null;
        if (caller instanceof Fragment) {
            activity = ((Fragment) caller).requireActivity();
        } else if (caller instanceof ComponentActivity) {
            activity = (ComponentActivity) caller;
        }
        if (activity == null) {
            startActivity(caller, activityName, param);
            return;
        }
        Intent intent = intentFor(activity, activityName, param);
        if (intent == null) {
            return;
        }
        String key = "TUICore#" + resultKeys.incrementAndGet();
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.StartActivityForResult(), result -> {
            holder[0].unregister();
            if (resultCallback != null) {
                resultCallback.onActivityResult(result);
            }
        });
        holder[0].launch(intent);
    }

    private static Context contextOf(Object starter) {
        if (starter instanceof Fragment) {
            return ((Fragment) starter).getContext();
        }
        if (starter instanceof Context) {
            return (Context) starter;
        }
        return ServiceInitializer.getAppContext();
    }
}
