/*
 * Sets out the store contract, keeps one shared Gson instance in the JsonSerializer companion, and
 * adds getObject, which reads the stored string and parses it back into a reified type.
 */
package kvstore

import com.google.gson.Gson

/**
 * 键值存取的抽象，把调用方与 MMKV 实现隔离开。
 */
interface KeyValueStore {
    /**
     * 读取字符串；值不存在时返回 defaultValue。
     */
    fun getString(key: String, defaultValue: String): String
    /**
     * 将对象转换为 JSON 字符串写入 store；若对象为 null 则移除该键。
     */
    fun <T> putObject(key: String, value: T)
    /**
     * 写入字符串。
     */
    fun putString(key: String, value: String)
    /**
     * 读取一个数值；值不存在时返回默认值。
     */
    fun getLong(key: String, defaultValue: Long): Long
    /**
     * 序列化工具，负责将任意对象通过 `gson` 实例转成 JSON，失败时返回空字符串并打印堆栈。
     */
    companion object JsonSerializer {
        val gson: Gson = Gson()

        fun jsonParser(): Gson = gson

        fun toJson(value: Any?): String {
            return try {
                gson.toJson(value)
            } catch (tr: Throwable) {
                tr.printStackTrace()
                ""
            }
        }
    }

    /**
     * 写入一个数值。
     */
    fun putLong(key: String, value: Long)
}

/**
 * 读取 JSON 字符串并转换为对象；值不存在或无法解析时返回 null。
 */
inline fun <reified T> KeyValueStore.getObject(key: String): T? {
    return try {
        // A missing key is read as an empty string, so the parser cannot tell it apart from a
        // failed serialization; T::class.java drops type arguments, so generic targets parse as
        // raw types.
        KeyValueStore.jsonParser().fromJson(getString(key, ""), T::class.java)
    } catch (tr: Throwable) {
        tr.printStackTrace()
        null
    }
}
