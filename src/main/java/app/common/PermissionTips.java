/*
 * Turns a list of Android permission names into one display line for a permission prompt.
 * collectHints maps each name to a localized string resource, merges related permissions into one
 * group entry and keeps first-seen order. buildHintText then joins the entries with the
 * ideographic comma, and describePermissions chains the two. Several mappings depend on the
 * running API level, and some permissions produce nothing below the level that introduced them.
 * When nothing maps, the caller gets a generic unknown-permission string instead of an empty line.
 */
package app.common;

import android.content.Context;
import android.os.Build;

import com.game.play.mate.R;

import j.o0_2;

import java.util.ArrayList;
import java.util.List;

public final class PermissionTips {



    /**
     * Example: on API 33, [CAMERA, RECORD_AUDIO, CAMERA] collects the camera and microphone
     * strings once each and returns them joined as camera、microphone.
     */
    public static String describePermissions(Context context,List<String> permissionsList) {
        return buildHintText(context, collectHints(context,permissionsList));
    }

    /**
     * Takes hints that are already localized, so it does no mapping or deduplication itself;
     * duplicates passed in are repeated in the output.
     */
    public static String buildHintText(Context context,List<String> hints) {
        // Covers both a null list and a list where every permission was filtered out, for example
        // only POST_NOTIFICATIONS on API 32.
        if (hints == null || hints.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder builder = new StringBuilder();
        for (String hint : hints) {
            // The separator goes only between items: for [A, B, C] the result is A、B、C, with no
            // leading or trailing mark.
            if (builder.length() == 0) {
                builder.append(hint);
            } else {
                builder.append("、").append(hint);
            }
        }
        return builder.toString();
    }

    /**
     * Returns a new, mutable list on each call and never null; a null context or a null list
     * yields an empty list instead of throwing.
     */
    @o0_2
    public static List<String> collectHints(Context context,List<String> permissionsList) {
        List<String> hints = new ArrayList<>();
        if (context == null || permissionsList == null) {
            return hints;
        }
        // Elements must be non-null, because a switch on a null String throws
        // NullPointerException. Unknown names fall through to default and add nothing.
        for (String permission : permissionsList) {
            switch (permission) {
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS": {
                    String hint = context.getString(R.string.common_permission_contacts);
                    // Each branch checks contains before adding, so several permissions that share
                    // one resource give a single entry. That entry keeps the position of the first
                    // permission that produced it.
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_WAP_PUSH": {
                    String hint = context.getString(R.string.common_permission_sms);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    String hint = context.getString(R.string.common_permission_calendar);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From API 29, call-log permissions get their own string. Below 29 they reuse
                    // the phone string, so on API 28 READ_CALL_LOG plus CALL_PHONE collapse into
                    // one phone entry.
                    String callLogHint = Build.VERSION.SDK_INT >= 29
                            ? context.getString(R.string.common_permission_call_logs)
                            : context.getString(R.string.common_permission_phone);
                    if (!hints.contains(callLogHint)) {
                        hints.add(callLogHint);
                    }
                    break;
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL": {
                    String hint = context.getString(R.string.common_permission_phone);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    String sensorHint;
                    // The check looks at the whole input list, not at the current element. On API
                    // 33, [BODY_SENSORS_BACKGROUND] alone gives the background string, but
                    // [BODY_SENSORS, BODY_SENSORS_BACKGROUND] maps both to the plain string, which
                    // is added once. Below 33 the plain string is always used.
                    if (Build.VERSION.SDK_INT >= 33 && !permissionsList.contains("android.permission.BODY_SENSORS")) {
                        sensorHint = context.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        sensorHint = context.getString(R.string.common_permission_body_sensors);
                    }
                    if (!hints.contains(sensorHint)) {
                        hints.add(sensorHint);
                    }
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    String locationHint;
                    // Background wording is used only from API 29, and only when neither fine nor
                    // coarse location is in the list. For example, [ACCESS_BACKGROUND_LOCATION] on
                    // API 30 gives the background string, while adding ACCESS_FINE_LOCATION makes
                    // all three permissions map to the ordinary location string.
                    if (Build.VERSION.SDK_INT >= 29 && !permissionsList.contains("android.permission.ACCESS_FINE_LOCATION")
                            && !permissionsList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        locationHint = context.getString(R.string.common_permission_location_background);
                    } else {
                        locationHint = context.getString(R.string.common_permission_location);
                    }
                    if (!hints.contains(locationHint)) {
                        hints.add(locationHint);
                    }
                    break;
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below API 29 this permission contributes nothing. The later checks on API
                    // 30, 31 and 33 follow the same pattern of skipping below the level that
                    // introduced the permission.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String hint = context.getString(R.string.common_permission_access_media_location);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Any level below 30, including levels below 29, gets the api29 resource;
                    // there is no lower bound here.
                    String activityHint = Build.VERSION.SDK_INT >= 30
                            ? context.getString(R.string.common_permission_activity_recognition_api30)
                            : context.getString(R.string.common_permission_activity_recognition_api29);
                    if (!hints.contains(activityHint)) {
                        hints.add(activityHint);
                    }
                    break;
                // Not gated by API level, unlike POST_NOTIFICATIONS below, and mapped to a
                // different resource, so a list holding both on API 33 yields two entries.
                case "android.permission.NOTIFICATION_SERVICE": {
                    String hint = context.getString(R.string.common_permission_allow_notifications);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= 33) {
                        String hint = context.getString(R.string.common_permission_post_notifications);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
                    String hint = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.ACCESS_NOTIFICATION_POLICY": {
                    String hint = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.WRITE_SETTINGS": {
                    String hint = context.getString(R.string.common_permission_modify_system_settings);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String hint = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String hint = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.PACKAGE_USAGE_STATS": {
                    String hint = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.PICTURE_IN_PICTURE": {
                    String hint = context.getString(R.string.common_permission_picture_in_picture);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String hint = context.getString(R.string.common_permission_alarms_reminders);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                    String hint = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.BIND_VPN_SERVICE": {
                    String hint = context.getString(R.string.common_permission_vpn);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    if (Build.VERSION.SDK_INT >= 30) {
                        String hint = context.getString(R.string.common_permission_all_file_access);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                // The legacy storage permissions are not gated by level, so on any API they
                // produce the storage string alongside any media or all-files entries from the
                // other cases.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String hint = context.getString(R.string.common_permission_storage);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= 33) {
                        String hint = context.getString(R.string.common_permission_music_and_audio);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    if (Build.VERSION.SDK_INT >= 33) {
                        String hint = context.getString(R.string.common_permission_image_and_video);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                case "android.permission.RECORD_AUDIO": {
                    String hint = context.getString(R.string.common_permission_microphone);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.CAMERA": {
                    String hint = context.getString(R.string.common_permission_camera);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_SCAN":
                    // The Bluetooth permissions from API 31 and NEARBY_WIFI_DEVICES from API 33
                    // share the nearby-devices string, so on API 33 any mix of them yields one
                    // entry.
                    if (Build.VERSION.SDK_INT >= 31) {
                        String hint = context.getString(R.string.common_permission_nearby_devices);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= 33) {
                        String hint = context.getString(R.string.common_permission_nearby_devices);
                        if (!hints.contains(hint)) {
                            hints.add(hint);
                        }
                    }
                    break;
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String hint = context.getString(R.string.common_permission_get_installed_apps);
                    if (!hints.contains(hint)) {
                        hints.add(hint);
                    }
                    break;
                }
                // Unrecognized names, including real permissions not listed in these cases, are
                // skipped silently.
                default:
                    break;
            }
        }
        return hints;
    }

}
