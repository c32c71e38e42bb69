/*
 * Subclasses supply storage for one value of type T, written and read whole.
 */
package app.settings

/**
 * 一条搜索历史的存储（整串保存）。
 */
abstract class FlagStore<T> {
    abstract fun setHistory(value: T)
    abstract fun getHistory(): T
}
