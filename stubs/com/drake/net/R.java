// Stand-in for drake Net's resource class (com.drake.net.R): the library's one string the app
// reads. The library's own text is not available, so it points at the platform's "Unknown".
package com.drake.net;

public final class R {
    public static final class string {
        public static final int no_error_message = android.R.string.unknownName;
    }
}
