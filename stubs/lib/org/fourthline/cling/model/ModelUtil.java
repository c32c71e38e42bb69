// Stand-in for Cling's org.fourthline.cling.model.ModelUtil (the UPnP time-string conversions).
package org.fourthline.cling.model;

public class ModelUtil {
    /** 3725 seconds: "01:02:05". */
    public static String toTimeString(long seconds) {
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** "H+:MM:SS" with optional fractions (dropped) to seconds. */
    public static long fromTimeString(String s) {
        if (s.lastIndexOf('.') != -1) s = s.substring(0, s.lastIndexOf('.'));
        String[] split = s.split(":");
        if (split.length != 3) throw new IllegalArgumentException("Can't parse time string: " + s);
        return Long.parseLong(split[0]) * 3600 + Long.parseLong(split[1]) * 60 + Long.parseLong(split[2]);
    }
}
