/*
 * Maps a permission name to the permission strings to request.
 */
package com.lxj.xpopup.util;

import android.annotation.SuppressLint;

@SuppressLint("InlinedApi")
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static final String[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Null gives an empty array, and "STORAGE" gives the shared read and write storage array
     * itself. Any other name comes back alone in a new one-element array.
     */
    public static String[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission) {
        if (permission == null) {
            return new String[0];
        } else if (!permission.equals("STORAGE")) {
            return new String[]{permission};
        } else {
            return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        }
    }
}
