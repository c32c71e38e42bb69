/*
 * Applies a day or night style to an activity and to its theme-aware fragments. At creation it
 * reads ThemeManager.isDayMode() to pick the style resource and the status bar colors. Later,
 * applyThemeMode switches a running screen by passing the mode to the theme controller, then to
 * the status bar methods, then to each top-level BaseViewBindingThemeFragment, which forwards it
 * to its own children. The controller is built only after the window first gains focus, so a
 * switch made before then skips the controller step.
 */
package com.welmerel.cartoon.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.zaldaria.cartoon.R
import app.settings.ThemeMode
import ui.statusbar.SystemBarUtils
import app.view.ViewBinder
import app.util2.ThemeManager
import app.util2.setSystemBarsColor

/**
 * @className: BaseViewBindingThemeActivity
 * @description: 支持日夜主题切换的基类Activity
 **/
abstract class BaseViewBindingThemeActivity<T : ViewBinding> : BaseViewBindingActivity<T>() {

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

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place before the base class runs; any
        // later switch has to go through applyThemeMode instead.
        if (ThemeManager.isDayMode()) {
            setTheme(getDayThemeRes())
            applyDayStatusBar()
        } else {
            setTheme(getNightThemeRes())
            applyNightStatusBar()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The null check stops later focus changes from building a second controller.
        if (hasFocus && themeController == null) {
            // 创建主题生成器，配置后构建
            this.themeController = ViewBinder.Builder(this).apply { configureThemeBuilder(this) }
                .build()
        }

    }


    open fun applyNightStatusBar() {
        SystemBarUtils.immersiveColorRes(this, R.color.ct_n900, isDark = false)
        setSystemBarsColor(R.color.ct_n900, false)
    }

    open fun applyDayStatusBar() {
        SystemBarUtils.immersiveColorRes(this, R.color.ct_n50, isDark = true)
        setSystemBarsColor(R.color.ct_n50, true)
    }

    fun applyThemeController(mode: ThemeMode) {
        // Does nothing while the controller is still null, for example before the window has first
        // gained focus.
        themeController?.let {
            // Any mode other than DAY takes the night style.
            if (mode == ThemeMode.DAY) {
                it.applyThemeRes(getDayThemeRes())
            } else {
                it.applyThemeRes(getNightThemeRes())
            }

        }
    }

    fun applyStatusBarTheme(mode: ThemeMode) {
        if (mode == ThemeMode.DAY) {
            applyDayStatusBar()
        } else {
            applyNightStatusBar()
        }
    }

    /**
     * 仅分发给支持主题的 Fragment
     */
    fun dispatchThemeToFragments(mode: ThemeMode) {
        // Reaches only fragments attached directly to this activity; nested ones get the mode
        // through each fragment's dispatchThemeToChildFragments.
        supportFragmentManager.fragments.forEach { f ->
            (f as? BaseViewBindingThemeFragment<*>)?.applyThemeMode(mode)
        }
    }


    /**
     * 只负责“应用主题”的细节
     * 1) 切换 Activity theme 资源
     * 2) 切换状态栏
     * 3) 分发到当前 Activity 内的 Fragment（仅 BaseViewBindingThemeFragment）
     */
    fun applyThemeMode(mode: ThemeMode) {

        applyThemeController(mode)
        applyStatusBarTheme(mode)
        dispatchThemeToFragments(mode)
    }
}
