/*
 * Numbers become their toString text, so 3 gives "3" and 2.5 gives "2.5". Int.toParams is
 * shorthand for the same call.
 */
package params

/**
 * 数值型请求参数的写法：以字符串发送。
 */
object ParamValues {
    fun encode(value: Number): String = value.toString()
}

fun Int.toParams(): String = ParamValues.encode(this)
