/*
 * Shortens counts for display: formatCount abbreviates using one truncated decimal, with k for
 * thousands and w for ten-thousands, while formatCapped clips anything from 1000 up to 999+.
 */
package app.util2

object NumberFormatter {
/**
 * 格式化数字
 * @param num 待格式化的数字
 * @return 格式化后的字符串
 */
fun formatCount(num: Int): String {
    return when {
        num < 1000 -> {
            "$num"
        }

        num < 10000 -> {
            val int1 = num / 1000
            // For 1234, int1 is 1 and int2 is 2, giving 1.2k; 1050 gives int2 of 0 and so just 1k.
            val int2 = num % 1000 / 100
            if (int2 == 0) {
                "${int1}k"
            } else {
                "${int1}.${int2}k"
            }
        }

        else -> {
            val int1 = num / 10000
            // 12345 gives 1.2w; digits past the first decimal are dropped, not rounded.
            val int2 = num % 10000 / 1000
            if (int2 == 0) {
                "${int1}w"
            } else {
                "${int1}.${int2}w"
            }
        }
    }
}

/**
 * 格式化数字，限制最大长度的版本
 * @param num 待格式化的数字
 * @return 格式化后的字符串
 */
fun formatCapped(num: Int): String {
    return when {
        num < 1000 -> "$num"
        else -> "999+"
    }
}

/**
 * 将字符串转换为整数，如果字符串无法转换为整数，则返回指定的默认值
 * @param default 默认值
 * @return 转换后的整数值，如果字符串无法转换为整数，则返回默认值
 */
@Suppress("SameParameterValue")
fun String.toIntOrDefault(default: Int = 0): Int {
    return this.toIntOrNull() ?: default
}
}
