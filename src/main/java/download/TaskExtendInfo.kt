/*
 * Extra task data that DownloadTask2 parses from a download entity's JSON string.
 */
package download

data class TaskExtendInfo(val videoId: String, val anthologyPosition: Int, val sourceId: Int)
