// Stand-in for Umeng share SDK's com.umeng.socialize.tracker.TrackerManager (not served by any
// registry). getUMID gives this install's device id (a random UUID kept in the app's
// SharedPreferences "umeng_tracker"). requestTrackerCode makes the link's tracking code locally,
// with no Umeng server: the first 12 hex digits of SHA-256 over appkey, umid, link and user, so
// the same link shared by the same user on the same install keeps its code. An empty link or
// umid fails.
package com.umeng.socialize.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

public final class TrackerManager {
    private TrackerManager() {
    }

    public static synchronized String getUMID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_tracker", Context.MODE_PRIVATE);
        String umid = prefs.getString("umid", null);
        if (umid == null) {
            umid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", umid).apply();
        }
        return umid;
    }

    public static void requestTrackerCode(Context context, String appKey, String umid, String url,
                                          String userId, Map<String, String> extra,
                                          TrackerResultHandler handler) {
        if (url == null || url.isEmpty() || umid == null || umid.isEmpty()) {
            handler.codeGenerateFailed(new IllegalArgumentException("empty link or umid"));
            return;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((appKey + "|" + umid + "|" + url + "|" + userId)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append(String.format("%02x", hash[i]));
            }
            handler.codeGenerateSuccess(code.toString());
        } catch (Exception e) {
            handler.codeGenerateFailed(e);
        }
    }
}
