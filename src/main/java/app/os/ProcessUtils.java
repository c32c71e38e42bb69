package app.os;

/**
 * 进程相关工具类
 */
public final class ProcessUtils {

    /**
     * 获取进程启动时的 elapsedRealtime（毫秒）
     * @return long
     */
    public static long getProcessStartTime() {
        // Same clock as SystemClock.elapsedRealtime(), including deep sleep; not wall-clock time.
        return android.os.Process.getStartElapsedRealtime();
    }

}
