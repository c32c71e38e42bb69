/*
 * Opens one MMKV file per group name in mode 2, encrypted only when a non-empty key is given, and
 * sends every put through the shouldWrite hook before it writes. Reads fall back to the caller's
 * default when mmkv is null or the value is missing. putObject turns the value into JSON and
 * passes it on to putString, so shouldWrite runs twice for a non-null object: first with the
 * object, then with its JSON string.
 */
package kvstore

import android.text.TextUtils
import com.tencent.mmkv.MMKV

/**
 * 以 MMKV 作为存储后端的 KeyValueStore 基类。
 */
abstract class BaseKvStore(val groupName: String, encryptKey: String) : KeyValueStore {
    // 模式 2 即 MMKV.MULTI_PROCESS_MODE；encryptKey 为空时不加密
    val mmkv: MMKV? = if (TextUtils.isEmpty(encryptKey)) {
        MMKV.mmkvWithID(groupName, 2)
    } else {
        MMKV.mmkvWithID(groupName, 2, encryptKey)
    }

    open fun remove(vararg keys: String) {
        mmkv?.removeValuesForKeys(keys)
    }

    /**
     * 读取字符串；当 mmkv 为空或值不存在时返回 defaultValue。
     */
    override fun getString(key: String, defaultValue: String): String {
        return mmkv?.getString(key, defaultValue) ?: defaultValue
    }

    /**
     * 写入一个数值；mmkv 存在时写入底层存储。
     */
    override fun putLong(key: String, value: Long) {
        if (shouldWrite(key, value)) {
            mmkv?.putLong(key, value)
        }
    }

    /**
     * 将对象转换为 JSON 字符串写入 store；若对象为 null 则移除该键。
     */
    override fun <T> putObject(key: String, value: T) {
        if (shouldWrite(key, value)) {
            if (value == null) {
                // A null object deletes the key through the open remove method, so a subclass that
                // overrides remove also handles this case.
                remove(key)
            } else {
                // If serialization fails, toJson returns an empty string, and that empty string is
                // still stored under the key.
                putString(key, KeyValueStore.JsonSerializer.toJson(value))
            }
        }
    }

    /**
     * 读取一个数值；当 mmkv 为空或值不存在时返回默认值。
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        return mmkv?.getLong(key, defaultValue) ?: defaultValue
    }

    /**
     * 写入字符串；mmkv 存在时写入底层存储。
     */
    override fun putString(key: String, value: String) {
        if (shouldWrite(key, value)) {
            mmkv?.putString(key, value)
        }
    }

    /**
     * 写入前的过滤钩子，默认全部允许。
     */
    open fun shouldWrite(key: String, value: Any?): Boolean = true
}
