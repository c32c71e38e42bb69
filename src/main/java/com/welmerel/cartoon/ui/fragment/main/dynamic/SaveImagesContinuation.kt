/*
 * Downloads each URL in turn, saves every decoded bitmap under a millisecond-timestamp name, and
 * counts successes and failures. It then shows one long toast with the total, success and failure
 * counts; an empty list reports zero for all three.
 */
package com.welmerel.cartoon.ui.fragment.main.dynamic

import app.ui.ToastUtil
import app.util2.saveBitmap
import app.util2.getBitmapFromUrl
import com.zaldaria.cartoon.R

/**
 * saveDynamicImages 中的协程块：逐张下载并保存图片，最后提示结果
 *
 * @param imageUrls 需要下载并保存的图片 URL 列表
 */
suspend fun DynamicListFragment.saveImagesContinuation(imageUrls: List<String>) {
    // 统计下载结果
    var successCount = 0
    var failCount = 0

    imageUrls.forEach { url ->
        val bitmap = url.getBitmapFromUrl()

        if (bitmap == null) {
            // 下载失败
            failCount++
        } else {
            // 下载成功，保存文件
            val saveResult = saveBitmap(
                bitmap = bitmap,
                bitmapName = "${System.currentTimeMillis()}"
            )

            // A null save result counts as a failure even though the download worked.
            if (saveResult == null) {
                failCount++
            } else {
                successCount++
            }
        }

        // 释放Bitmap资源
        try {
            // Recycled after each save attempt, so bitmaps are released one by one across the
            // list.
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 提示详细的下载结果
    val message = getString(R.string.dd_images_download_result).format(
        imageUrls.size, successCount, failCount
    )

    ToastUtil.showLong(message)
}
