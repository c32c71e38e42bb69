package tracking

/**
 * The video and episode a play page is showing, as the play-page statistics report them.
 */
data class VideoPlayInfo(val videoId: String, val anthology: Int)
