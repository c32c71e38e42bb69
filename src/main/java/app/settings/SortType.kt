/*
 * NEW sends 0 and HOT sends 1. Both are set in the declarations, independent of entry order.
 */
package app.settings

/**
 * 时间表筛选条件：按热度或按更新排序；conditionValue 是发给接口的值。
 */
enum class SortType(val conditionValue: Int) {
    NEW(0),
    HOT(1)
}
