/*
 * Shows the user's level screen. initView first wires the toolbar and attaches the list adapter,
 * then asks UserInfoVM for the level data and observes the response on this activity's lifecycle.
 * A failure or an error shows the message as a toast and closes the screen. A success fills the
 * text views and gives the adapter a header row followed by the level table.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.config2.buildApiResponseObserver
import app.ui.ToastUtil
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.data.http.level.UserLevel
import com.welmerel.cartoon.databinding.ActivityUserLevelBinding
import com.welmerel.cartoon.ui.adapter.userlevel.LevelAdapter
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity
import com.welmerel.cartoon.vm.UserInfoVM

class UserLevelActivity : BaseViewBindingThemeActivity<ActivityUserLevelBinding>() {

    companion object {
        /**
         * Uses an explicit intent with no extras, so the screen's content comes only from the
         * view-model request.
         */
        fun start(context : Context){
            context.startActivity(Intent(context,UserLevelActivity::class.java))
        }
    }

    private val viewModel : UserInfoVM by viewModels()

    private val levelAdapter = LevelAdapter()


    /**
     * 初始化视图
     */
    private fun initViews(){
        binding.toolbarBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.toolbarBinding.titleText.text = getString(R.string.ul_title)
        binding.levelList.adapter = levelAdapter
    }

    /**
     * 加载用户等级
     */
    private fun loadUserLevel(){
        showLoading()
        // The observer is tied to this activity's lifecycle. showLoading runs before the request,
        // and the only hideLoading call is in the onRetry block.
        viewModel.getUserLevel().observe(this, buildApiResponseObserver<UserLevel> {
            onFailure { it: String ->
                ToastUtil.showLong(it)
                finish()
            }
            onError { code, errorMsg ->
                ToastUtil.showLong(errorMsg)
                finish()
            }
            onSuccess { code, message, data ->
                bindLevel(data!!)
            }
            onRetry {
                hideLoading()
            }
        })
    }

    private fun bindLevel(data : UserLevel){
        binding.levelIntroText.text = data.levelIntro //等级相关解释
        binding.refreshTimeText.text = data.refreshTime //更新时间
        binding.myLevelText.text = data.myLevel.level //我的等级
        binding.myViewTimeText.text = data.myLevel.effectiveSecond //我的有效观看时长
        binding.myExpText.text = data.myLevel.experience //当前经验
        // Each task entry becomes its own line in a single text view.
        binding.growLevelIntroText.text = data.task.joinToString("\n") //成长信息

        // The first row reuses LevelDictInfo as a column header built from string resources, so
        // the adapter gets levelDict.size + 1 rows; for example, 5 levels give 6 rows.
        val listData = ArrayList<UserLevel.LevelDictInfo>()
        listData.add(UserLevel.LevelDictInfo(
            getString(R.string.ul_exp),
            getString(R.string.ul_level),
            getString(R.string.ul_watch_time)))
        listData.addAll(data.levelDict)
        levelAdapter.setData(listData)
    }


    /**
     * initViews must run first, so the adapter and toolbar are in place before bindLevel writes
     * data into them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViews()
        loadUserLevel()
    }

    //获取Binding
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityUserLevelBinding {
        return ActivityUserLevelBinding.inflate(layoutInflater)
    }
}
