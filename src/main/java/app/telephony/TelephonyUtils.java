/*
 * Reads the data network type reported by the given TelephonyManager.
 */
package app.telephony;

import android.telephony.TelephonyManager;

public final class TelephonyUtils {

    public static int getNetworkType(TelephonyManager tm) {
        return tm.getDataNetworkType();
    }
}
