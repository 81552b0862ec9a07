// Stand-in for the QQ SDK's com.tencent.tauth.Tencent (not served by any registry). App records
// that the user agreed to the privacy terms before the SDK may be used; nothing is sent anywhere.
package com.tencent.tauth;

public class Tencent {
    private static volatile boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
