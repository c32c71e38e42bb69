/*
 * Shows a network error screen built from a HostConfig passed as a parcelable extra. The screen
 * fills its title and hint from that config and may offer a link to download an APK. It also
 * offers a button that opens the downloaded-videos screen. start stores the config under the key
 * "hostConfig", which loadHostConfig reads back.
 */
package com.welmerel.cartoon.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ui.ToastUtil
import app.util2.setDebouncedClickListener
import com.welmerel.cartoon.data.http.HostConfig
import com.welmerel.cartoon.databinding.ActivityNetworkErrorBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

class NetworkErrorActivity : BaseViewBindingThemeActivity<ActivityNetworkErrorBinding>() {
    companion object {
        fun start(context: Context, hostConfig: HostConfig) {
            context.startActivity(Intent(context, NetworkErrorActivity::class.java).apply {
                putExtra("hostConfig", hostConfig)
            })
        }
    }

    private lateinit var hostConfig: HostConfig

    private fun loadHostConfig() {
        // The !! throws when the extra is absent, so launch through start, which always sets it.
        hostConfig = intent.getParcelableExtra<HostConfig>("hostConfig")!!
    }

    private fun setupViews() {
        binding.toolbar.apply {
            backButton.setDebouncedClickListener { onBackPressed() }
            titleText.text = hostConfig.title
        }

        binding.tvNetworkErrorHint.text = hostConfig.content

        // The download button's visibility and click handler are set only for a non-null,
        // non-blank URL. A URL of only spaces leaves the view as inflated.
        hostConfig.downloadApkUrl?.let { url ->
            if (!url.isBlank()) {
                binding.tvDownloadNewestApk.apply {
                    visibility = View.VISIBLE
                    setDebouncedClickListener { openUrl(url) }
                }
            }
        }

        binding.tvWatchDownloadedVideos.setDebouncedClickListener {
            MyVideoDownloadActivity.start(this)
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showShort("跳转失败")
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityNetworkErrorBinding {
        return ActivityNetworkErrorBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before setupViews, which reads the lateinit hostConfig and would throw if
        // it were unset.
        loadHostConfig()
        setupViews()
    }
}
