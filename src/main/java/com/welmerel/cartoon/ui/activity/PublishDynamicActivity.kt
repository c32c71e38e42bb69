package com.welmerel.cartoon.ui.activity

import android.text.Editable
import app.config.UserSession
import com.welmerel.cartoon.data.http.LoginUser
import com.welmerel.cartoon.data.http.dynamic.PublishInitialization
import helper.CosUploadHelper
import helper.FlagStore
import kotlinx.coroutines.CoroutineScope
import topic.span.TopicSpan

/**
 * Orders topic spans by their start position in [editable], ascending.
 */
internal class SpanStartAscComparator<T>(private val editable: Editable) : Comparator<TopicSpan> {
    override fun compare(a: TopicSpan, b: TopicSpan): Int {
        // A span not attached to the editable starts at -1, so in ascending order it sorts before
        // every attached span.
        val startA = editable.getSpanStart(a)
        val startB = editable.getSpanStart(b)
        return startA.compareTo(startB)
    }
}

/**
 * Orders topic spans by their start position in [editable], descending.
 */
internal class SpanStartDescComparator<T>(private val editable: Editable) : Comparator<TopicSpan> {
    override fun compare(a: TopicSpan, b: TopicSpan): Int {
        val startB = editable.getSpanStart(b)
        val startA = editable.getSpanStart(a)
        // Comparing b to a reverses the order: spans starting at 3 and 10 come out as 10, then 3.
        return startB.compareTo(startA)
    }
}

class PublishDynamicActivity {
    /**
     * Applies the publish initialization: sets up the COS upload helper,
     * the image upload size limit and the tag list.
     */
    private val onPublishInitialized: (Int, String, PublishInitialization?) -> Unit =
        { _, _, initialization ->
            val region = initialization!!.region
            val realBuckName = initialization.realBuckName
            val realCosPath = initialization.realCosPath
            val user: LoginUser = UserSession.currentUser()!!
            val userId = user.user.userId
            cosUploadHelper = CosUploadHelper(region, realBuckName, realCosPath, userId)
            imageUploadMaxSize = initialization.imageUploadMaxSize
            partitionAdapter.setData(initialization.tagList)
            partitionAdapter.setSelectedPosition(0)
        }

    private suspend fun afterPublishSuccessSuspend(scope: CoroutineScope) {
        try {
            // Any exception from the check or the flush is printed and swallowed, so it never
            // reaches the caller.
            if (FlagStore.isEnabled()) FlagStore.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
