/*
 * Shows a feedback form for one video: the video name, a spinner for choosing an episode and a
 * text box for describing the problem. The launcher puts the video id, the name and the episode
 * list into the intent, and initView reads them back before building the screen. If the list is
 * empty, only a hint is shown and none of the form is wired up. Submitting sends the id, the
 * chosen episode's pos and the text through FeedbackVM, and the result is shown as a toast.
 */
package com.welmerel.cartoon.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import app.util2.ScreenUtils
import app.util2.setDebouncedClickListener
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityVideoFeedbackBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.FeedbackVM

class VideoFeedbackActivity : BaseViewBindingThemeActivity<ActivityVideoFeedbackBinding>() {
  private val viewModel by viewModels<FeedbackVM>()
  private lateinit var videoId: String
  private lateinit var videoName: String
  private lateinit var videoAnthologies: ArrayList<FeedbackVideoAnthology>
  
  /**
   * Set only by the spinner's selection listener and read by submitFeedback, so a submit depends
   * on the spinner having reported a selection first.
   */
  private lateinit var selectedAnthology: FeedbackVideoAnthology
  
  override fun inflateBinding(layoutInflater: LayoutInflater) =
    ActivityVideoFeedbackBinding.inflate(layoutInflater)
  
  override fun initView(savedInstanceState: Bundle?) {
    readIntentExtras()
    showContent()
  }
  
  private fun readIntentExtras() {
    // The !! throws if an extra is missing; start() always puts in all three under these same
    // keys.
    videoId = intent.getStringExtra("videoId")!!
    videoName = intent.getStringExtra("videoName")!!
    videoAnthologies = intent.getParcelableArrayListExtra("videoAnthologies")!!
  }
  
  private fun showContent() {
    // Returning here skips the spinner and submit setup, so selectedAnthology is never read when
    // there are no episodes.
    if(videoAnthologies.isEmpty()) {
      showEmptyView(getString(R.string.vf_no_videos))
      return
    }
    
    setupToolbar()
    setupSpinner()
    setupDescriptionInput()
  }
  
  /** Shows the hint where the form would be. */
  private fun showEmptyView(hint: String) = with(binding) {
    // Reuses the video-name text view for the hint and hides every other form control.
    videoName.text = hint
    anthologyHint.visibility = View.GONE
    spinner.visibility = View.GONE
    videoProblemLayout.visibility = View.GONE
    submitText.visibility = View.GONE
  }
  
  private fun setupToolbar() = with(binding.toolbar) {
    backButton.setOnClickListener { finish() }
    titleText.text = getString(R.string.vf_video_feedback)
  }
  
  private fun setupSpinner() = with(binding.spinner) {
    adapter = ArrayAdapter(
      this@VideoFeedbackActivity, R.layout.spinner_item_select, videoAnthologies
        .map { it.name }
    ).apply { setDropDownViewResource(R.layout.spinner_item_unselect) }
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // The adapter was built from videoAnthologies in the same order, so a spinner position
        // maps straight to its list index.
        selectedAnthology = videoAnthologies[position]
      }
      
      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    
    // Limit the dropdown height when there are many episodes
    if(videoAnthologies.size > 7) {
      try {
        val popupField = AppCompatSpinner::class.java.getDeclaredField("mPopup");
        popupField.isAccessible = true;
        val popupWindow = popupField.get(this) as ListPopupWindow;
        popupWindow.height = ScreenUtils.dp2px(300);
      } catch(e: Exception) {
        e.printStackTrace()
      }
    }
  }
  
  @SuppressLint("SetTextI18n")
  private fun setupDescriptionInput() = with(binding) {
    videoName.text = this@VideoFeedbackActivity.videoName
    
    etVideoProblem.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Shows the live character count, for example "45 / 200" after 45 characters.
        wordCount.text = "${s?.length ?: 0} / 200"
      }
      
      override fun afterTextChanged(s: Editable?) {}
    })
    submitText.setDebouncedClickListener { submitFeedback() }
  }
  
  private fun submitFeedback() {
    val description = binding.etVideoProblem.text.toString()
    // Text made only of whitespace counts as empty and is rejected before any request is made.
    if(description.isBlank()) {
      ToastUtil.showShort(getString(R.string.vf_enter_problem_desc_hint))
      return
    }
    
    showLoading()
    // Sends the episode's pos field rather than its spinner index.
    viewModel.videoFeedback(videoId, selectedAnthology.pos, description)
      .observe(this, buildApiResponseObserver {
        onSuccess { _, msg, _ ->
          hideLoading()
          ToastUtil.showShort(msg)
        }
        // Each callback hides the loading state; only onMessage also closes the screen.
        onError { errCode, errMsg -> hideLoading(); ToastUtil.showShort(errMsg) }
        onMessage { errMsg ->
          hideLoading()
          ToastUtil.showShort(errMsg)
          finish()
        }
      })
  }
  
  companion object {
    fun start(
      context: Context, videoId: String, videoName: String,
      videoAnthologies: ArrayList<FeedbackVideoAnthology>
    ) = context.startActivity(Intent(context, VideoFeedbackActivity::class.java).apply {
      // These keys must match the ones readIntentExtras reads.
      putExtra("videoId", videoId)
      putExtra("videoName", videoName)
      putParcelableArrayListExtra("videoAnthologies", videoAnthologies)
    })
  }
}
