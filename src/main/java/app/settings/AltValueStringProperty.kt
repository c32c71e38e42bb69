/*
 * Backs a string FlagStore with HistoryStore.wallpaperSearchHistory, reading and writing it
 * directly.
 */
package app.settings

object AltValueStringProperty : FlagStore<String>() {


    override fun setHistory(value: String) {
        HistoryStore.wallpaperSearchHistory = value
    }

    override fun getHistory(): String {
        return HistoryStore.wallpaperSearchHistory
    }
}
