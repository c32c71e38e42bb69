package app.settings

/**
 * Backs this FlagStore with the video search history kept in HistoryStore.
 */
object ValueStringProperty : FlagStore<String>() {
    override fun setHistory(value: String) {
        HistoryStore.setVideoSearchHistory(value)
    }

    override fun getHistory(): String {
        return HistoryStore.getVideoSearchHistory()
    }
}
