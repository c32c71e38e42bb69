/*
 * Codes run 0 to 3 and are declared per entry rather than taken from ordinals.
 */
package app.settings

/**
 * 时间表筛选条件：地区；conditionValue 是发给接口的值。
 */
enum class Region(val conditionValue: Int) {
    UNLIMITED(0),
    INLAND(1),
    JAPAN(2),
    OTHER(3)
}
