package app.config

/**
 * <pre>
 *     desc   : APP状态管理类
 * </pre>
 */
object AppStatusManager {

    /**
     * Starts as recycled and stays so until something sets STATUS_NORMAL.
     */
    var appStatus = AppStatus.STATUS_RECYCLE

    enum class AppStatus {
        STATUS_RECYCLE,  // 应用非正常状态或被回收
        STATUS_NORMAL // 应用正常状态
    }
}
