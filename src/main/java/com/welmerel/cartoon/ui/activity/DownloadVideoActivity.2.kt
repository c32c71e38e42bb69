package com.welmerel.cartoon.ui.activity

import androidx.lifecycle.lifecycleScope
import com.welmerel.cartoon.data.http.videodetail.VideoDetailInfo
import kotlinx.coroutines.launch
import repository.VideoRepository

class DownloadVideoActivity
{
    private fun requestDownloadAnthologyList(sourceRoute: VideoDetailInfo.VideoSourceRoute) {
        // Runs in lifecycleScope, so the fetch is cancelled once this activity is destroyed.
        lifecycleScope.launch {
            resultData {
                VideoRepository.fetchDownloadAnthologyList(videoId, sourceRoute.routeId)
            }
        }
    }

}
