// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /** 65 -> "01:05"; 3725 -> "01:02:05". */
    public static String formatSecondsTo00(int seconds) {
        if (seconds < 0) seconds = 0;
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Today "HH:mm", yesterday "昨天 HH:mm", this year "MM/dd", else "yyyy/MM/dd". */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (days == 0) return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            if (days == 1) return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
    }
}
