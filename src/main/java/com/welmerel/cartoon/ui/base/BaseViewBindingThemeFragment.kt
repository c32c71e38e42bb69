/*
 * Fragment counterpart of the theme-aware activity: it keeps its own theme controller, built once
 * when onActivityCreated runs. applyThemeMode passes a mode first to that controller and then,
 * recursively, to each child fragment of the same base type. It does not touch the status bars,
 * which the hosting activity handles.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.zaldaria.cartoon.R
import app.settings.ThemeMode
import app.view.ViewBinder

/**
 * @className: BaseViewBindingThemeFragment
 * @description: 支持日夜主题切换的基类Fragment
 **/
abstract class BaseViewBindingThemeFragment<T : ViewBinding>(
    @LayoutRes layoutRes: Int
) : BaseViewBindingFragment<T>(layoutRes) {
    @JvmField
    var themeController: ViewBinder? = null

    /**
     * 配置样式生成器（切换多套主题时可选）
     */
    open fun configureThemeBuilder(builder: ViewBinder.Builder) {

    }

    /**
     * 白天主题
     */
    open fun getDayThemeRes(): Int {
        return R.style.CtAppTheme
    }

    /**
     * 黑夜主题
     */
    open fun getNightThemeRes(): Int {
        return R.style.CtAppTheme_Night
    }

    fun applyThemeController(mode: ThemeMode) {
        themeController?.let {
            // Any mode other than DAY selects the night style.
            if (mode == ThemeMode.DAY) {
                it.applyThemeRes(getDayThemeRes())
            } else {
                it.applyThemeRes(getNightThemeRes())
            }

        }
    }

    /**
     * 仅分发给支持主题的子 Fragment
     */
    fun dispatchThemeToChildFragments(mode: ThemeMode) {
        // The recursion stops at fragments that have no theme-aware children. A child of another
        // fragment type is skipped, and so are all of its descendants.
        childFragmentManager.fragments.forEach { f ->
            (f as? BaseViewBindingThemeFragment<*>)?.applyThemeMode(mode)
        }
    }

    /**
     * 只负责“应用主题”的细节
     * 1) 切换 theme 资源
     * 2) 分发到子 Fragment（仅 BaseViewBindingThemeFragment）
     */
    fun applyThemeMode(mode: ThemeMode) {
        applyThemeController(mode)
        dispatchThemeToChildFragments(mode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (themeController == null) {
            // 创建主题生成器，配置后构建
            this.themeController = ViewBinder.Builder(this).apply { configureThemeBuilder(this) }
                .build()
        }
    }


}
