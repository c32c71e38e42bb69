/*
 * Keeps the wallpaper and video search histories as two plain strings in their own encrypted store
 * named SEARCH_HISTORY.
 */
package app.settings

import kvstore.EncryptedKvStore
import kvstore.KeyValueStore

object HistoryStore {
    private val searchHistory: KeyValueStore = EncryptedKvStore("SEARCH_HISTORY")

    /**
     * 壁纸-搜索历史记录
     */
    var wallpaperSearchHistory:String
        get() = searchHistory.getString("wallpaperSearchHistory","")
        set(value) {
            // Replaces the previous value in full rather than appending to it.
            searchHistory.putString("wallpaperSearchHistory",value)
        }

    /**
     * 视频-搜索历史记录
     */
    var videoSearchHistory:String
        get() = searchHistory.getString("videoSearchHistory","")
        set(value) {
            searchHistory.putString("videoSearchHistory",value)
        }

}
