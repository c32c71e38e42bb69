/*
 * Shows a paged list of recommended avatars and returns the one the user picks to the calling
 * activity. Pull-to-refresh loads from cursor "0", while load-more passes the cursor saved from
 * the last successful response. Each response either replaces or extends the adapter's list.
 * Tapping an avatar opens a confirm dialog, and confirming sets RESULT_OK with the URL under the
 * "avatar" extra, then finishes.
 */
package com.welmerel.cartoon.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.api.UserApi
import app.http.callback.httpRequest
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.info.RecommendAvatarCategoryList
import com.welmerel.cartoon.databinding.ActivityAvatarSelectBinding
import com.welmerel.cartoon.ui.adapter.info.AvatarCategoryAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.ui.dialog.ConfirmCancelDialog
import errors.ErrorMessages

class AvatarSelectActivity : BaseViewBindingThemeActivity<ActivityAvatarSelectBinding>() {

    companion object {
        /**
         * The caller reads the chosen URL from the "avatar" extra in onActivityResult, and only
         * when the result is RESULT_OK.
         */
        fun startForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, AvatarSelectActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityAvatarSelectBinding {
        return ActivityAvatarSelectBinding.inflate(layoutInflater)
    }


    /**
     * The item click hands over the avatar URL, which is returned only once the dialog is
     * confirmed.
     */
    private val categoryAdapter = AvatarCategoryAdapter {
       showChangeAvatarHint(it)
    }

    /**
     * Holds the paging cursor for the next load-more; "0" means the first page.
     */
    private var currentCategory = "0"


    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        binding.toolbar.titleView.text = getString(R.string.ui_select_avatar)
        binding.rvAvatarAll.adapter = categoryAdapter
        binding.refresh.setOnRefreshListener{
            loadRecommendAvatars("0")
        }
        binding.refresh.setOnLoadMoreListener {
            loadRecommendAvatars(currentCategory)
        }
        // Fires the refresh listener at once, so the first page loads as soon as the screen opens.
        binding.refresh.autoRefresh()
    }

    fun dispatchAvatarList(categoryName: String, avatarList:RecommendAvatarCategoryList){
        // The cursor moves forward before the list is updated, so the next load-more continues
        // after this page.
        currentCategory = avatarList.getNext()
        // The requested start decides the mode: "0" replaces the list, and any other cursor
        // appends to it.
        if (categoryName == "0") {
            // 第一页，设置新数据
            categoryAdapter.setData(avatarList.getAvatarList())
        } else {
            // 加载更多，追加数据到现有列表
            categoryAdapter.addItems(avatarList.getAvatarList())
        }

    }

    fun showChangeAvatarHint(avatarUrl: String) {
        // 弹出确认对话框
        val hintMsg = getString(R.string.ui_change_avatar_hint)
        val dialog = ConfirmCancelDialog.create(content = hintMsg)
        dialog.setOnConfirmAction {
            // 用户点击了确定按钮，返回头像链接给调用方
            val resultIntent = Intent()
            resultIntent.putExtra("avatar", avatarUrl)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        dialog.show(supportFragmentManager, "showChangeAvatarHint")
    }

    fun loadRecommendAvatars(start: String) {
        httpRequest<RecommendAvatarCategoryList> {
            request {
                // Asks for 20 entries starting at the given cursor.
                UserApi.getAvatarCategories(start,20)
            }
            onSuccess { code, _, avatarCategoryList ->
                binding.refresh.finishRefresh(true)
                // When the server reports no more pages, the footer switches to its no-more-data
                // state.
                if (avatarCategoryList!!.hasMore()) {
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                dispatchAvatarList(start, avatarCategoryList)
            }
            onFail { code, msg ->
                binding.refresh.finishRefresh(false)
                // Both indicators are stopped because this handler does not know which gesture
                // started the request.
                binding.refresh.finishLoadMore(false)
                ToastUtil.showLong(msg)
            }
            onError { e ->
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                ToastUtil.showLong(ErrorMessages.from(e))
            }
        }
    }
}
