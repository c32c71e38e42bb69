/*
 * Turns millisecond timestamps into display strings. formatDate gives a fixed date with a chosen
 * separator. formatRelativeTime and formatSlashDate share the same "time ago" rules and differ
 * only in their date patterns. formatDuration turns a count of seconds into mm:ss. Each pattern
 * uses SimpleDateFormat with the default locale and time zone.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 格式化为 yyyy-MM-dd
 */
fun formatDate(ts: Long, sep: String = "-"): String {
    // For example, sep "/" builds the pattern yyyy/MM/dd.
    val sdf = SimpleDateFormat("yyyy${sep}MM${sep}dd")
    return sdf.format(ts)
}

fun formatRelativeTime(ts: Long): String {
    val sdf: SimpleDateFormat

    // 当前系统时间
    val curTs = System.currentTimeMillis()
    // 时间差 毫秒数
    val diff = curTs - ts
    // A diff under 60,000 ms lands here. That includes a timestamp in the future, whose diff is
    // negative.
    if (diff < (1000 * 60)) { // 1分钟内
        return "刚刚"
    } else if (diff < (1000 * 60 * 60)) { // 1小时内
        // Integer division rounds down: a diff of 150,000 ms gives "2分钟前".
        return "${diff / (1000 * 60)}分钟前"
    } else if (diff > (1000 * 60 * 60)) { // 超过1小时
        val curDate = Date(curTs) // 当前日期
        val textDate = Calendar.getInstance() // 输入时间的日期
        textDate.time = Date(ts)
        val nowDate = Calendar.getInstance() // 当前时间的日期
        nowDate.time = curDate

        // The year is compared first, so a timestamp from the previous year shows the full date
        // even if it is only hours old.
        if (nowDate.get(Calendar.YEAR) > textDate.get(Calendar.YEAR)) { // 超过当前年份
            sdf = SimpleDateFormat("yyyy年MM月dd日")
            val dstStr = sdf.format(ts)
            return dstStr
        } else if (nowDate.get(Calendar.DAY_OF_YEAR) - textDate.get(Calendar.DAY_OF_YEAR) > 1) { // 1天之前
            sdf = SimpleDateFormat("MM月dd日")
            val dstStr = sdf.format(ts)
            return dstStr
        } else if (nowDate.get(Calendar.DAY_OF_YEAR) - textDate.get(Calendar.DAY_OF_YEAR) == 1) { // 昨天
            sdf = SimpleDateFormat("HH:mm")
            return "昨天 ${sdf.format(ts)}";
        } else if (nowDate.get(Calendar.DAY_OF_YEAR) == textDate.get(Calendar.DAY_OF_YEAR)) { // 当天
            sdf = SimpleDateFormat("HH:mm")
            val dstStr = sdf.format(ts)
            return dstStr
        }
    }
    // 默认规则
    sdf = SimpleDateFormat("yyyy年MM月dd日")
    val dateStr = sdf.format(ts)
    return dateStr
}

/**
 * Uses the same rules as formatRelativeTime, with the slash patterns yyyy/MM/dd and MM/dd.
 */
fun formatSlashDate(ts: Long): String {
    val sdf: SimpleDateFormat

    // 当前系统时间
    val curTs = System.currentTimeMillis()
    // 时间差 毫秒数
    val diff = curTs - ts
    if (diff < (1000 * 60)) { // 1分钟内
        return "刚刚"
    } else if (diff < (1000 * 60 * 60)) { // 1小时内
        return "${diff / (1000 * 60)}分钟前"
    } else if (diff > (1000 * 60 * 60)) { // 超过1小时
        val curDate = Date(curTs) // 当前日期
        val textDate = Calendar.getInstance() // 输入时间的日期
        textDate.time = Date(ts)
        val nowDate = Calendar.getInstance() // 当前时间的日期
        nowDate.time = curDate

        if (nowDate.get(Calendar.YEAR) > textDate.get(Calendar.YEAR)) { // 超过当前年份
            sdf = SimpleDateFormat("yyyy/MM/dd")
            val dstStr = sdf.format(ts)
            return dstStr
        } else if (nowDate.get(Calendar.DAY_OF_YEAR) - textDate.get(Calendar.DAY_OF_YEAR) > 1) { // 1天之前
            sdf = SimpleDateFormat("MM/dd")
            val dstStr = sdf.format(ts)
            return dstStr
        } else if (nowDate.get(Calendar.DAY_OF_YEAR) - textDate.get(Calendar.DAY_OF_YEAR) == 1) { // 昨天
            sdf = SimpleDateFormat("HH:mm")
            return "昨天 ${sdf.format(ts)}";
        } else if (nowDate.get(Calendar.DAY_OF_YEAR) == textDate.get(Calendar.DAY_OF_YEAR)) { // 当天
            sdf = SimpleDateFormat("HH:mm")
            val dstStr = sdf.format(ts)
            return dstStr
        }
    }
    // 默认规则
    sdf = SimpleDateFormat("yyyy/MM/dd")
    val dateStr = sdf.format(ts)
    return dateStr
}

/**
 * 秒数格式化为 mm:ss
 */
fun formatDuration(value: Long): String {
    var minute: String
    var s = value

    if (s == 0L) {
        return "00:00"
    }

    // Minutes are never carried into hours, so 3725 seconds gives "62:05".
    minute = (s / 60).toString()
    var s2 = (s % 60).toString()

    if (minute.length == 1) {
        minute = "0" + minute
    }
    // Only one leading zero is added, so 65 seconds becomes "01:05".
    if (s2.length == 1) {
        s2 = "0" + s2
    }

    return "$minute:$s2"
}
