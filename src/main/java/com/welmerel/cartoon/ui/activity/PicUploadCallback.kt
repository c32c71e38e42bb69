/*
 * Adapts an upload callback that yields url strings into one that yields UploadPic items. Each url
 * is combined with the width and height of the selected picture at the same position. If the
 * counts differ, the upload is reported as failed, and other failures pass through unchanged.
 */
package com.welmerel.cartoon.ui.activity

import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.dynamic.SelectPic
import com.welmerel.cartoon.data.http.dynamic.UploadPic
import app.util2.CosUploader

class PicUploadCallback(
    private val picList: List<SelectPic>,
    private val uploadCallback: CosUploader.UploadCallback<List<UploadPic>>,
    private val activity: PublishDynamicActivity
) : CosUploader.UploadCallback<List<String>> {
    override fun onSuccess(data: List<String>) {
        // Each uploaded url must pair with one selected picture
        if (data.size != picList.size) {
            uploadCallback.onFailure(activity.getString(R.string.pd_upload_data_error))
            // Returning here ensures that onSuccess is never called after a failure has been
            // reported.
            return
        }
        // Pairing is by index, so urls must come back in selection order; for example, urls [a, b]
        // with pictures [p0, p1] give (a, p0 size), (b, p1 size).
        val uploadPics =
            picList.mapIndexed { index, selectPic ->
                UploadPic(
                    data[index],
                    selectPic.width,
                    selectPic.height
                )
            }
        uploadCallback.onSuccess(uploadPics)
    }

    override fun onFailure(failureMsg: String) {
        uploadCallback.onFailure(failureMsg)
    }

}
