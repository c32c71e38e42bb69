/*
 * Lets the user compose and publish a post made of text with topic spans, up to six gallery images
 * and one selected partition. At startup it reads the source page from the intent, wires the
 * listeners, and then loads publish settings. A successful load creates the upload helper, sets
 * the image size limit and fills the partition list, selecting the first entry. Publishing first
 * uploads the images and pairs each returned URL with that image's dimensions. It then submits the
 * text, with each topic span rewritten as a <topic> marker, together with the topic names in text
 * order. cosHelper is assigned only by that settings handler, so it must run before any upload.
 */
package com.welmerel.cartoon.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.config2.buildApiResponseObserver
import com.zaldaria.cartoon.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.welmerel.cartoon.data.event.ShowDynamicAndRefreshEvent
import com.welmerel.cartoon.data.http.dynamic.PublishDynamicResult
import com.welmerel.cartoon.data.http.dynamic.PublishInitialization
import com.welmerel.cartoon.data.http.dynamic.SelectPic
import com.welmerel.cartoon.data.http.dynamic.UploadPic
import com.welmerel.cartoon.data.http.topic.TopicForSpan
import com.welmerel.cartoon.databinding.ActivityPublishDynamicBinding
import com.welmerel.cartoon.ui.adapter.dynamic.AddPhotoAdapter
import com.welmerel.cartoon.ui.adapter.dynamic.DynamicPartitionAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import com.welmerel.cartoon.vm.DynamicVM
import com.sunhapper.x.spedit.insertSpannableString
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import app.source.SourcePage
import topic.span.TopicSpan
import app.ui.ToastUtil
import app.util2.CosUploader
import app.util2.GlideImageEngine
import app.util2.ImageSizeUtils
import app.util2.captureView
import app.util2.setDebouncedClickListener
import app.config.UserSession
import com.welmerel.cartoon.data.http.LoginUser
import helper.FlagStore
import kotlinx.coroutines.CoroutineScope

/**
 * Orders topic spans by their start position in [editable], ascending.
 */
internal class SpanStartAscComparator<T>(private val editable: Editable) : Comparator<TopicSpan> {
    /**
     * getSpanStart returns -1 for a span not attached to the editable, so such spans sort before
     * every attached span.
     */
    override fun compare(a: TopicSpan, b: TopicSpan): Int {
        val startA = editable.getSpanStart(a)
        val startB = editable.getSpanStart(b)
        return startA.compareTo(startB)
    }
}

/**
 * Orders topic spans by their start position in [editable], descending.
 */
internal class SpanStartDescComparator<T>(private val editable: Editable) : Comparator<TopicSpan> {
    /**
     * A detached span reports -1 and therefore sorts after every attached span in this descending
     * order.
     */
    override fun compare(a: TopicSpan, b: TopicSpan): Int {
        val startB = editable.getSpanStart(b)
        val startA = editable.getSpanStart(a)
        return startB.compareTo(startA)
    }
}

/**
 * Each editing listener ends in validateAndPublish, which keeps the submit button disabled until
 * the current input is acceptable.
 */
class PublishDynamicActivity : BaseViewBindingThemeActivity<ActivityPublishDynamicBinding>() {
    /**
     * Any change to the picked photos re-runs validation. The add action opens the gallery
     * pre-filled with the current selection.
     */
    private val photoAdapter = AddPhotoAdapter(
        onAdd = ::openGallery2,
        onChange = ::validateAndPublish
    )

    // Orders spans from last to first so that replacing one keeps the offsets of the earlier ones valid.
    private class SpanStartDescComparator(val spanned: Spanned) : Comparator<TopicSpan> {
        // Example: with spans at 2..6 and 10..14, the span at 10 is replaced first; the longer
        // marker then cannot shift the 2..6 range used by the next replacement.
        override fun compare(
            o1: TopicSpan,
            o2: TopicSpan
        ): Int = spanned.getSpanStart(o2).compareTo(spanned.getSpanStart(o1))
    }

    private val viewModel by viewModels<DynamicVM>()
    /**
     * Runs when the user picks a partition: it collapses the dropdown, shows the chosen name and
     * rechecks whether submit can be enabled.
     */
    private val partitionAdapter = DynamicPartitionAdapter {
        binding.rvDynamicPartition.isVisible = false
        updatePartitionLabel()
        validateAndPublish()
    }
    /**
     * Starts at 10 and is replaced by the server's imageUploadMaxSize. The gallery converts it to
     * bytes, so 10 becomes 10 * 1024 * 1024 = 10,485,760.
     */
    private var maxPicSizeMb: Int = 10
    /**
     * Assigned only in onPublishInitialized; it must not be used before the settings load
     * succeeds.
     */
    private lateinit var cosHelper: CosUploader
    private lateinit var pageFrom: SourcePage

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPublishDynamicBinding =
        ActivityPublishDynamicBinding.inflate(layoutInflater)

    /**
     * readPageFrom must come first, because initListeners ends with insertTopicFromIntent, which
     * reads pageFrom. Reading an unset lateinit throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readPageFrom()
        initListeners()
        loadInitialization()
    }

    /**
     * Sorts by span start ascending so the names follow the order in which topics appear in the
     * text. Example: spans for "b" at 8 and "a" at 2 give ["a", "b"]. Repeated topics are kept,
     * once per span.
     */
    private fun getTopicNames(editable: Editable): List<String> =
        editable.getSpans(0, editable.length, TopicSpan::class.java)
            .sortedWith { p0, p1 ->
                val startP0 = editable.getSpanStart(p0)
                val startP1 = editable.getSpanStart(p1)
                startP0.compareTo(startP1)
            }
            .map { it.topic.name }

    /**
     * Uncompressed images before Android Q hold a file path, which FileProvider turns into a
     * content URI. From Q on, the path is parsed directly as a URI. Compressed images always go
     * through FileProvider, and their size is re-measured from the output file instead of taken
     * from the original media.
     */
    private fun getSelectedPics(): List<SelectPic> = photoAdapter.data.map {
        if (it.compressPath == null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.welmerel.cartoon.fileProvider",
                    File(it.path)
                )
                SelectPic(uri, it.width, it.height)
            } else SelectPic(Uri.parse(it.path), it.width, it.height)
        } else {
            val uri = FileProvider.getUriForFile(
                this,
                "com.welmerel.cartoon.fileProvider",
                File(it.compressPath)
            )
            ImageSizeUtils.getImageSize(uri).let { pair ->
                SelectPic(uri, pair.first, pair.second)
            }
        }
    }

    private fun readPageFrom() {
        // The cast throws if the extra is missing or not a SourcePage; start always puts one.
        pageFrom = intent.getSerializableExtra("pageFrom") as SourcePage
    }

    /**
     * The StringBuilder starts as a copy of the text, while span positions are read from the
     * unchanged editable. Replacing from the last span backwards keeps those positions valid.
     * Example: in a 12-character text with a span covering 4..9, characters 4 to 8 become the
     * marker and the rest stays as typed.
     */
    private fun buildContentWithTopics(editable: Editable): String {
        val sb = StringBuilder(editable)
        val list =
            editable.getSpans(0, editable.length, TopicSpan::class.java)
                .sortedWith(SpanStartDescComparator(editable))
        for (topicSpan in list) {
            val start = editable.getSpanStart(topicSpan)
            val end = editable.getSpanEnd(topicSpan)
            sb.replace(start, end, "<topic>${topicSpan.topic.name}</topic>")
        }
        return sb.toString()
    }

    /**
     * The loading indicator is non-cancelable, so the user waits for the settings. On failure, a
     * dialog whose only button finishes the activity prevents composing without settings.
     */
    private fun loadInitialization() {
        showLoading(cancelable = false)
        viewModel.getPublishInitialization().observe(
            this,
            buildApiResponseObserver<PublishInitialization> {
                // onPublishInitialized is a property initialized when the activity is constructed,
                // so it is already set by the time initView calls this.
                onSuccess(onPublishInitialized)
                onFailure { _, msg ->
                    showCantPublishDialog(msg)
                }
                onMessage {
                    hideLoading()
                }
                onComplete {
                    hideLoading()
                }
            })
    }

    private fun doAfterPublishSuccess() {
        // Loading stays visible for 500 ms after success before the source page is notified. The
        // activity then finishes.
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed during the delay,
            // so the notification, toast and finish are then skipped.
            withContext(Dispatchers.Main) {
                delay(500)
            }
            hideLoading()
            notifyPageFromResult()
            toast(getString(R.string.pd_publish_successful))
            finish()
        }
    }

    /**
     * Loading stays up through both the upload and the submit. It is hidden on upload failure, on
     * a server message or error, or 500 ms after success.
     */
    private fun publishDynamic() {
        showLoading(getString(R.string.pd_publishing), false)
        uploadPics(object : CosUploader.UploadCallback<List<UploadPic>> {
            override fun onSuccess(data: List<UploadPic>) {
                // Submission reads views and observes LiveData, so it is moved to the main thread
                // whatever thread delivers the upload result.
                runOnUiThread {
                    submitDynamicPics(data)
                }
            }

            override fun onFailure(failureMsg: String) {
                hideLoading()
                // The failure text is inserted into a format string, e.g. "timeout" fills the %s
                // placeholder of the localized message.
                val errorMsg = getString(R.string.pd_upload_images_error_format).format(failureMsg)
                ToastUtil.showShort(errorMsg)
            }

        })
    }

    private fun submitDynamicPics(pics: List<UploadPic>) {
        // The !! relies on the submit button being enabled only while a partition is selected.
        // validateAndPublish guarantees this.
        val subjectId = partitionAdapter.getSelectedPartition()!!.id
        val text = binding.etInput.text!!
        // Both values come from the same editable: content carries the inline markers and
        // topicNames lists the names in text order.
        val content = buildContentWithTopics(text)
        val topicNames = getTopicNames(text)
        viewModel.publishDynamic(subjectId, content, topicNames, pics)
            .observe(
                this,
                buildApiResponseObserver<PublishDynamicResult> {
                    // Success leaves loading visible; doAfterPublishSuccess hides it after its
                    // delay.
                    onSuccess { _, _, _ ->
                        doAfterPublishSuccess()
                    }
                    onFailure { code, msg ->
                        handlePublishError(code, msg)
                    }
                    onMessage {
                        hideLoading()
                    }
                })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.submitText.setDebouncedClickListener {
            publishDynamic()
        }
        // Validation runs on every edit, so the submit button tracks the current text.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                validateAndPublish()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Both topic entry points use request code 1001, which onActivityResult handles.
        binding.etInput.setJumpTopicAction {
            SearchTopicActivity.start(this, 1001)
        }
        binding.picList.adapter = photoAdapter
        binding.rvDynamicPartition.adapter = partitionAdapter
        binding.topicButton.setDebouncedClickListener {
            SearchTopicActivity.start(this, 1001)
        }
        // Returning false lets the touch continue to normal scrolling and focus; the listener only
        // collapses the partition dropdown.
        binding.scrollView.setOnTouchListener { _, _ ->
            binding.rvDynamicPartition.isVisible = false
            false
        }
        binding.picList.setOnTouchListener { _, _ ->
            binding.rvDynamicPartition.isVisible = false
            false
        }
        binding.etInput.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(
                    v: View?,
                    event: MotionEvent?
                ): Boolean {
                    binding.rvDynamicPartition.isVisible = false
                    return false
                }
            }
        )
        // Toggles the dropdown. Any touch on the scroll area, photo list or input collapses it
        // again.
        binding.partitionMoreButton.setOnClickListener {
            binding.rvDynamicPartition.isVisible = !binding.rvDynamicPartition.isVisible
        }
        // Runs after the text watcher is attached, so an inserted topic also triggers validation.
        insertTopicFromIntent()
    }

    /**
     * Only a launch from the topic detail page pre-fills a topic. The span gets id 0 and only the
     * name from the intent.
     */
    private fun insertTopicFromIntent() {
        when (pageFrom) {
            SourcePage.TopicDetailPage -> {
                val topicName = intent.getStringExtra("topic")
                if (null != topicName) {
                    val topicSpan =
                        TopicSpan(TopicForSpan(0, topicName), false)
                    binding.etInput.text!!.insertSpannableString(topicSpan.getSpannable()!!)
                }
            }

            else -> {}
        }
    }

    private fun updatePartitionLabel() {
        // Null when no partition is selected, which clears the label.
        val label = partitionAdapter.getSelectedPartition()?.name
        binding.partitionText.text = label
    }

    /**
     * Only the main page is notified, by posting an event on the default EventBus.
     */
    private fun notifyPageFromResult() {
        when (pageFrom) {
            SourcePage.MainPage -> {
                EventBus.getDefault().post(ShowDynamicAndRefreshEvent())
            }

            else -> {}
        }
    }

    /**
     * With no pictures the callback succeeds at once with an empty list, so text-only posts go
     * straight to submission. Otherwise each returned URL is paired with the picture at the same
     * index. The upload result therefore has to keep input order.
     */
    private fun uploadPics(callback: CosUploader.UploadCallback<List<UploadPic>>) {
        val pics = getSelectedPics()
        if (pics.isNotEmpty()) {
            val uris = pics.map(SelectPic::uri)
            cosHelper.upload(
                uris,
                object : CosUploader.UploadCallback<List<String>> {
                    override fun onSuccess(data: List<String>) {
                        callback.onSuccess(data.mapIndexed { index, url ->
                            UploadPic(url, pics[index].width, pics[index].height)
                        })
                    }

                    override fun onFailure(failureMsg: String) {
                        callback.onFailure(failureMsg)
                    }
                }
            )
        } else {
            callback.onSuccess(emptyList())
        }
    }

    private fun handlePublishError(
        code: Int,
        message: String
    ) {
        hideLoading()
        // For code 100007, the server message is shown in a non-cancelable dialog whose confirm
        // button finishes the activity. Any other code only shows a long toast and keeps the
        // draft.
        if (code == 100007) {
            val dialog = ConfirmCancelDialog.create(
                content = message,
                showCancelBtn = false,
                dialogCancelable = false
            )
            dialog.setOnConfirmAction { finish() }
            dialog.show(supportFragmentManager, "publishIntoCheckHint")
        } else {
            ToastUtil.showLong(message)
        }
    }

    private fun showCantPublishDialog(content: String) {
        val dialog = ConfirmCancelDialog.create(
            content = content,
            showCancelBtn = false,
            dialogCancelable = false
        )
        dialog.setOnConfirmAction { finish() }
        dialog.show(supportFragmentManager, "showCantPublishHint")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so backing out of topic search leaves the text unchanged.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1001 -> if (data != null) {
                val topicName = data.getStringExtra("topicName")
                if (null != topicName) {
                    val editable = binding.etInput.text ?: return
                    val selectionStart = binding.etInput.selectionStart
                    // Removes a '#' just before the cursor so the typed trigger is not left beside
                    // the inserted topic. This happens before the length check, so the '#' is
                    // removed even if the insertion is then refused.
                    if (selectionStart > 0 && editable[selectionStart - 1] == '#') {
                        editable.delete(selectionStart - 1, selectionStart)
                    }
                    // Example: 290 characters plus a 9-character name plus 2 gives 301, which
                    // exceeds 300, so a toast is shown and nothing is inserted.
                    if (editable.length + topicName.length + 2 > 300) {
                        ToastUtil.showLong(getString(R.string.pd_over_word_limit))
                        return
                    }
                    val topicSpan =
                        TopicSpan(TopicForSpan(0, topicName), false)
                    editable.insertSpannableString(topicSpan.getSpannable()!!)
                }
            }
        }
    }

    override fun onBackPressed() {
        val content = binding.etInput.text.toString()
        val pics = photoAdapter.data
        // Leaves directly only when the text is blank and no photo is picked. Otherwise
        // confirmation is required, since leaving discards the draft.
        if (content.isBlank() && pics.isEmpty()) {
            super.onBackPressed()
        } else {
            showExitConfirm()
        }
    }

    private fun showExitConfirm() {
        val dialog = ConfirmCancelDialog.create(
            content = getString(R.string.pd_exit_hint),
            dialogCancelable = true
        )
        dialog.setOnConfirmAction { finish() }
        dialog.show(supportFragmentManager, "showExitHint")
    }

    companion object {

        /**
         * A null topicName is still stored; insertTopicFromIntent skips it when reading.
         */
        fun start(context: Context, from: SourcePage, topicName: String? = null) {
            context.startActivity(Intent(context, PublishDynamicActivity::class.java).apply {
                putExtra("pageFrom", from)
                putExtra("topic", topicName)
            })
        }
    }

    private fun openGallery2() {
        val editText = binding.etInput
        // The PictureSelector call sets the previous selection and at most 6 images. Files over
        // maxPicSizeMb are filtered out.
        captureView(editText)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .isDisplayCamera(false)
            .setSelectedData(photoAdapter.data)
            .setMaxSelectNum(6)
            .setFilterMaxFileSize(maxPicSizeMb.toLong() * 1024 * 1024)
            .setCompressEngine(object : CompressFileEngine {
                override fun onStartCompress(
                    context: Context,
                    source: java.util.ArrayList<Uri>,
                    call: OnKeyValueResultCallbackListener?
                ) {
                    // Luban is given 100 as its ignoreBy threshold, in KB. A failed compression
                    // reports a null path, so that image keeps its original and getSelectedPics
                    // uses its original path.
                    Luban.with(context)
                        .load(source)
                        .ignoreBy(100)
                        .setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(source: String, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                call?.onCallback(source, null)
                            }
                        })
                        .launch()
                }

            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // The picker returns the full selection, so it replaces the adapter data
                    // instead of appending to it.
                    photoAdapter.data = result
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Despite the name, only toggles the submit button; it never publishes. It disables the button
     * first and re-enables it only when a partition is selected, the text is not blank, and the
     * text holds no literal <topic> or </topic>, which would clash with the markers
     * buildContentWithTopics writes.
     */
    private fun validateAndPublish() {
        binding.submitText.isEnabled = false
        partitionAdapter.getSelectedPartition() ?: return
        val content = binding.etInput.text.toString()
        if (content.isBlank()) return
        if (content.contains("<topic>")) {
            ToastUtil.showLong(
                getString(R.string.pd_content_do_not_contain_format).format(
                    "<topic>"
                )
            )
            return
        }
        if (content.contains("</topic>")) {
            ToastUtil.showLong(
                getString(R.string.pd_content_do_not_contain_format).format(
                    "</topic>"
                )
            )
            return
        }
        binding.submitText.isEnabled = true
    }

    /**
     * Applies the publish initialization: sets up the COS upload helper,
     * the image upload size limit and the tag list.
     */
    private val onPublishInitialized: (Int, String, PublishInitialization?) -> Unit =
        { _, _, initialization ->
            val region = initialization!!.region
            val realBuckName = initialization.realBuckName
            val realCosPath = initialization.realCosPath
            val user: LoginUser = UserSession.getUser()!!
            val userId = user.user.userId
            cosHelper = CosUploader(region, realBuckName, realCosPath, userId)
            maxPicSizeMb = initialization.imageUploadMaxSize
            partitionAdapter.setData(initialization.tagList)
            partitionAdapter.select(0)
        }

    /**
     * Flushes FlagStore only when it is enabled. Any exception is printed and not rethrown, so a
     * flush failure never reaches the caller.
     */
    private suspend fun afterPublishSuccessSuspend(scope: CoroutineScope) {
        try {
            if (FlagStore.isEnabled()) FlagStore.flush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
