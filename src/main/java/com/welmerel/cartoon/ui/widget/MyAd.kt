/*
 * Shows a splash ad in a container, and starts its countdown only after the cover image has
 * loaded: the skip label appears and a once-per-second tick runs on a main-thread handler. The ad
 * ends with one listener callback: onFinish when time runs out, onSkip when the label is tapped,
 * or onError if the image fails. A lifecycle observer pauses pending ticks on stop and resumes
 * them on start while countingDown is set. Tapping the cover opens the ad's link and records a
 * click.
 */
package com.welmerel.cartoon.ui.widget

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.splash.MyAdInfo

import app.analytics2.AnalyticsTracker
import app.util2.Logger
import app.util2.loadUrl
import app.util2.setDebouncedClickListener

class MyAd
constructor(private val activity: AppCompatActivity,
            private val container: ViewGroup,
            private val myAdInfo: MyAdInfo,
            private val listener: Listener
) {

  private val coverImage: ImageView
  private val skipText: TextView

  private var countingDown = false
  private val handler = Handler(Looper.getMainLooper())
  // Shown in the skip label and decremented by each tick until it reaches 1.
  private var remainingSeconds = myAdInfo.displayTime

  // Ticks once per second; finishes the ad when the countdown runs out.
  private val countdownTask = object : Runnable {
    override fun run() {
      // With displayTime 3 the label shows 3, then 2, then 1, and the next tick finishes the ad,
      // about three seconds in all.
      if (remainingSeconds <= 1) {
        finishAd()
      } else {
        remainingSeconds--
        updateSkipText()
        handler.postDelayed(this, 1000)
      }
    }
  }

  init {

    val lifecycleObserver = object : DefaultLifecycleObserver {

      override fun onStart(owner: LifecycleOwner) {
        // Resumes with a full second's delay; remainingSeconds kept its value while stopped.
        if (countingDown) {
          handler.postDelayed(countdownTask, 1000)
        }
      }

      override fun onStop(owner: LifecycleOwner) {
        // Drops every pending tick, so the countdown pauses while the activity is stopped.
        handler.removeCallbacksAndMessages(null)
      }

    }
    activity.lifecycle.addObserver(lifecycleObserver)
    val adLayout = LayoutInflater
      .from(activity)
      .inflate(R.layout.layout_my_ad, container)

    coverImage = adLayout.findViewById(R.id.iv_ad_cover)!!
    skipText = adLayout.findViewById(R.id.tv_skip)!!

    coverImage.loadUrl(myAdInfo.adCover,
      listener = object : RequestListener<Drawable> {

        override fun onLoadFailed(e: GlideException?,
                                  model: Any?,
                                  target: Target<Drawable>,
                                  isFirstResource: Boolean): Boolean {
          // Returning false lets Glide go on with its own failure handling.
          container.post { onError() }
          return false
        }

        override fun onResourceReady(resource: Drawable,
                                     model: Any,
                                     target: Target<Drawable>?,
                                     dataSource: DataSource,
                                     isFirstResource: Boolean): Boolean {
          // Returning false lets Glide still put the drawable into the image view.
          container.post { showAd(myAdInfo) }
          return false
        }

      })
  }

  private fun finishAd() {
    countingDown = false
    // Clearing ticks ensures no later tick can call the listener again.
    handler.removeCallbacksAndMessages(null)
    listener.onFinish()
  }

  private fun onError() {
    listener.onError()
  }

  private fun showAd(ad: MyAdInfo) {
    coverImage.setDebouncedClickListener { openJumpLinkOf(ad) }
    updateSkipText()
    skipText.visibility = View.VISIBLE
    skipText.setDebouncedClickListener { skipAd() }

    // Set before posting, so onStart knows to resume the countdown.
    countingDown = true
    handler.postDelayed(countdownTask, 1000)
  }

  private fun updateSkipText() {
    skipText.text = activity.getString(R.string.sh_skip_ad_format)
      .format(remainingSeconds)
  }

  private fun skipAd() {
    countingDown = false
    handler.removeCallbacksAndMessages(null)
    listener.onSkip()
  }

  private fun openJumpLinkOf(ad: MyAdInfo) {
    try {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(ad.jumpLink)
      activity.startActivity(intent)
    } catch (e: Exception) {
      Logger.logException(e)
    }
    AnalyticsTracker.trackSplashAdClick(ad.id)
  }

  interface Listener {
    fun onSkip()
    fun onFinish()
    fun onError()
  }

}
