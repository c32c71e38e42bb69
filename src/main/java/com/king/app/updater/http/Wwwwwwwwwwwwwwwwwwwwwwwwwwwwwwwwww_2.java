/*
 * Reads an HTTP connection's content length as a long, so lengths beyond the int range still fit.
 */
package com.king.app.updater.http;

import java.net.HttpURLConnection;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(HttpURLConnection httpURLConnection) {
        return httpURLConnection.getContentLengthLong();
    }
}
