/*
 * Share requests go through the inherited service, each timestamped, with the body built and the
 * signature computed from the same parameter map.
 */
package app.api

import com.valberex.http.response.ResponseResult
import app.http2.ParamUtil
import app.lazy.LazyApiService
import result.Empty
import app.http.api.ShareService

object ShareApi : LazyApiService<ShareService>(ShareService::class.java) {

    suspend fun getShareByType(
        shareType: ShareType
    ): ResponseResult<Empty> {
        val params = HashMap<String, Any>(2)
        // Only the enum's integer is sent, never its name, so SHARE_VIDEO reaches the service as
        // type 2.
        params["type"] = shareType.typeValue
        params["timestamp"] = ParamUtil.timestamp()
        return service.reportOnline(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }

    suspend fun getAnthologyShare(
        videoId: String, anthology: Int
    ): ResponseResult<Empty> {
        val params = HashMap<String, Any>(3)
        params["videoId"] = videoId
        params["anthology"] = anthology
        params["timestamp"] = ParamUtil.timestamp()
        return service.getShareInfo(
            params = ParamUtil.buildBody(params),
            sign = ParamUtil.sign(params)
        )
    }


    /**
     * typeValue is the only part of an entry that goes into a request, so changing a number
     * changes what the service receives.
     */
    enum class ShareType(val typeValue: Int) {
        SHARE_APP(1),
        SHARE_VIDEO(2)
    }

}
