/*
 * Implements an index, title and item callback that starts ScreenCastActivity playback of the
 * item's URL, ignoring the index and title.
 */
package com.welmerel.cartoon.ui.activity

import com.welmerel.cartoon.data.http.videodetail.VideoAnthologyItem

class AnthologyItemPlayer(val activity :ScreenCastActivity) : (Int, String, VideoAnthologyItem?) -> Unit {
    override fun invoke(index: Int, animeTitle: String, item: VideoAnthologyItem?) {
        ScreenCastActivity.startPlayback(activity,item!!.url)
    }
}
