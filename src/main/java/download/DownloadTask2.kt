/*
 * Wraps an Aria download entity, giving its speed and parsing its string field as JSON into a
 * TaskExtendInfo.
 */
package download

import app.ui.JsonUtils
import com.arialyy.aria.core.download.DownloadEntity

class DownloadTask2(val entity: DownloadEntity) {
    fun getTaskExtendInfo(): TaskExtendInfo {
        return JsonUtils.fromJson(entity.getStr(), TaskExtendInfo::class.java)
    }

    val speed: Long
        get() = entity.getSpeed()
}
