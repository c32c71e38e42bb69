/*
 * Finds the current process name, either from ActivityManager's running-process list or from
 * /proc/<pid>/cmdline, and decides whether it is the app's main process, whose name equals the
 * package name. Each lookup returns an empty string rather than throwing when it fails.
 */
package app.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ProcessUtils {

    /**
     * 通过读取/proc/pid/cmdline获取当前进程号的包名
     */
    public static String getCurrentProcessName() {
        BufferedReader cmdlineReader = null;
        try {
            // ISO-8859-1 maps each byte to one char; reading stops at the first NUL byte (read
            // returns 0) or end of file, so only the first NUL-separated argument, the process
            // name, is kept.
            cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            StringBuilder processName = new StringBuilder();
            int c;
            while ((c = cmdlineReader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();
        } catch (Throwable e) {
            Log.e("UtilsProc", "read process name", e);
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (IOException e) {
                    Log.e("UtilsProc", "close cmd reader", e);
                }
            }
        }
        return "";
    }

    public static boolean isMainProcess(Context ctx) {
        int pid = android.os.Process.myPid();
        String pkg = ctx.getPackageName();
        // Either source matching is enough; a secondary process named like pkg:remote matches
        // neither.
        if (pkg.equals(getProcessNameByPid(ctx, pid))) {
            return true;
        }
        String name = getCurrentProcessName();
        return pkg.equals(name);
    }

    public static String getProcessNameByPid(Context context, int pid) {
        List<ActivityManager.RunningAppProcessInfo> processes;
        try {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            processes = mActivityManager.getRunningAppProcesses();
        } catch (Throwable e) {
            Log.e("UtilsProc", "getAppNameByPid error", e);
            return "";
        }

        // A null or empty list, null entries and an unmatched pid all yield an empty string.
        if (EmptyUtils.isEmpty(processes)) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info != null) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return "";
    }

}
