/*
 * Holds a video id with its anthology number, compared by value.
 */
package app.base

data class ReportVideo(val videoId: String, val anthology: Int)
