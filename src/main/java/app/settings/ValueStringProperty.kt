/*
 * Backs a string FlagStore with HistoryStore.videoSearchHistory, reading and writing it directly.
 */
package app.settings

object ValueStringProperty : FlagStore<String>() {
    override fun setHistory(value: String) {
        HistoryStore.videoSearchHistory = value
    }

    override fun getHistory(): String {
        return HistoryStore.videoSearchHistory
    }
}
