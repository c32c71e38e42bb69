/*
 * Defers creating the API service through NetworkModule until first use; getService() and the
 * service property read the same cached lazy value.
 */
package app.lazy

import app.config2.NetworkModule

/**
 * 通用懒加载包装类
 */
abstract class LazyApiService<T>(apiServiceClazz: Class<T>) {
    private val lazyService: Lazy<T> = lazy {
        NetworkModule.create(apiServiceClazz)
    }
    fun getService() = lazyService.value

    @get:JvmName("service")
    val service: T
        get() = lazyService.value
}
