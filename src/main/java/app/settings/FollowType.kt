/*
 * Each conditionValue is declared explicitly, so request codes do not depend on entry order.
 */
package app.settings

/**
 * 时间表筛选条件：是否只看追番；conditionValue 是发给接口的值。
 */
enum class FollowType(val conditionValue: Int) {
    UNLIMITED(0),
    COLLECTION(1)
}
