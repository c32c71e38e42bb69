package app.api

/**
 * 动态操作类型枚举
 */
enum class DynamicActionType(val typeValue: Int) {
    /** 取消置顶 */
    CANCEL_TOP(0),
    /** 置顶 */
    PUSH_TOP(1),
    /** 删除动态 */
    DELETE_DYNAMIC(2),
    /** 禁言用户 */
    MUTE_USER(3),
    /** 封禁用户 */
    BAN_USER(4)
}
