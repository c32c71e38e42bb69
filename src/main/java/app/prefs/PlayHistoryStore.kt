/*
 * Keeps a list of played videos in preferences under one key, saved as a formatted current date,
 * "^#^" and a JSON list. loadHistories reads and parses it, and addHistory loads, appends and
 * writes back, so each add builds on the current day's list.
 */
package app.prefs

import app.ui.JsonUtils
import app.util2.SpUtil
import app.util2.formatDate

object PlayHistoryStore {

    data class SimplePlayHistories(
        val date: String,
        val playHistoriesList: List<SimplePlayHistory>
    )

    data class SimplePlayHistory(val videoId: String, val anthology: Int)


    fun loadHistories(): SimplePlayHistories {
        val now = formatDate(System.currentTimeMillis())
        val historiesJson = SpUtil.getString("no_login_play_history", "")!!
        if (historiesJson.isBlank()) {
            return SimplePlayHistories(now, emptyList())
        }
        // Stored as "<date>^#^<json list>"
        val split = historiesJson.split("^#^")
        val date = split[0]
        val json = split[1]
        /**
         * Any stored date other than the current one wipes the key and returns an empty list, so
         * entries from an earlier date are discarded.
         */
        if (date != now) {
            SpUtil.putString("no_login_play_history", "")
            return SimplePlayHistories(now, emptyList())
        }

        return SimplePlayHistories(
            date,
            JsonUtils.fromJsonList(
                json,
                SimplePlayHistory::class.java
            )
        )
    }

    fun addHistory(history: SimplePlayHistory) {
        val simplePlayHistories = loadHistories()
        val historyList =
            simplePlayHistories.playHistoriesList.toMutableList()
        // Data class equality matches on both videoId and anthology, so a repeated pair leaves
        // storage unchanged.
        if (historyList.contains(history)) {
            return
        }
        historyList.add(history)
        val json = JsonUtils.toJson(historyList)
        SpUtil.putString(
            "no_login_play_history",
            simplePlayHistories.date + "^#^" + json
        )
    }
}
