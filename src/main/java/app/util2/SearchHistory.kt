/*
 * Keeps a most-recent-first search history, stored in a FlagStore as one string joined by ^#^.
 * Each add or remove reads the whole list back, edits it, and writes it all again.
 */
package app.util2

import app.settings.FlagStore

/**
 * 搜索历史管理类
 */
class SearchHistory(private val searchHistoryHolder: FlagStore<String>) {

    /**
     * 添加搜索历史记录
     */
    fun addHistory(history: String) {
        //获取历史记录
        val oldHistory = getHistory()
        // The first entry is stored as it is, with no separator.
        if (oldHistory.isEmpty()) {
            //添加第一条历史记录
            searchHistoryHolder.setHistory(history)
            return
        } else if (oldHistory.contains(history)) {
            //已经存在历史记录，则把该记录放到第一条
            val newHistory = oldHistory.toMutableList()
            // A repeated query moves to the front instead of being stored twice.
            newHistory.remove(history)
            newHistory.add(0, history)
            //保存历史记录
            searchHistoryHolder.setHistory(newHistory.joinToString("^#^"))
            return
        }
        //判断历史记录是否达到规定的最大长度
        val newHistory = if (oldHistory.size >= HISTORY_MAX_LINE) {
            // At 20 entries, the oldest is dropped and 19 are kept, so the new one brings the
            // count back to 20.
            val newHistory1 = oldHistory.subList(0, HISTORY_MAX_LINE - 1)
            newHistory1.toMutableList()
        } else {
            oldHistory.toMutableList()
        }
        newHistory.add(0, history)
        //保存历史记录
        searchHistoryHolder.setHistory(newHistory.joinToString("^#^"))
    }

    /**
     * 获取历史记录
     */
    fun getHistory(): List<String> {
        //获取历史记录
        val oldHistory = searchHistoryHolder.getHistory()
        return if (oldHistory.isNullOrEmpty()) {
            emptyList()
        } else {
            oldHistory.split("^#^")
        }
    }

    /**
     * 删除历史记录
     */
    fun removeHistory(history: String) {
        //获取历史记录
        val oldHistory = getHistory()
        val newHistory = oldHistory.toMutableList()
        // Only the first matching entry is removed. Removing the last one saves an empty string,
        // which getHistory reads back as an empty list.
        newHistory.remove(history)
        //保存历史记录
        searchHistoryHolder.setHistory(newHistory.joinToString("^#^"))
    }

    companion object {
        //定义历史记录的最大长度
        private const val HISTORY_MAX_LINE = 20
    }
}
