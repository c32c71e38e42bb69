/*
 * Lets the user switch the app between day and night themes. configureThemeBuilder binds each view
 * id to the theme attribute that colors it. initView checks the radio button that matches
 * ThemeManager.isDayMode. After that, each change of the checked button calls
 * ThemeManager.applyTheme with the matching mode. The two theme images only change which button is
 * checked.
 */
package com.welmerel.cartoon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.settings.ThemeMode
import app.util2.ThemeManager
import app.view.ViewBinder
import com.zaldaria.cartoon.R
import com.welmerel.cartoon.databinding.ActivityThemeSettingBinding
import com.welmerel.cartoon.ui.base.BaseViewBindingThemeActivity

class ThemeSettingActivity : BaseViewBindingThemeActivity<ActivityThemeSettingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ActivityThemeSettingBinding {
        return ActivityThemeSettingBinding.inflate(inflater)
    }

    override fun configureThemeBuilder(builder: ViewBinder.Builder) {

        // Both radio buttons use the same text-color attribute, so they restyle together.
        builder.background(R.id.rootView, R.attr.root_view_background)
            .textColor(R.id.tv_title, R.attr.color_n100)
            .textColor(R.id.tv_action, R.attr.color_n200)
            .background(R.id.line, R.attr.line_color)
            .radio(R.id.rb_day_mode, R.attr.theme_setting_rb_text_color)
            .radio(R.id.rb_night_mode, R.attr.theme_setting_rb_text_color)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.titleText.text = getString(R.string.themesetting_title)

        // The initial check runs before the listener is attached, so opening the screen applies no
        // theme.
        binding.rgThemeMode.check(if (ThemeManager.isDayMode()) R.id.rb_day_mode else R.id.rb_night_mode)
        binding.rgThemeMode.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_day_mode -> {
                    ThemeManager.applyTheme(ThemeMode.DAY)
                }

                R.id.rb_night_mode -> {
                    ThemeManager.applyTheme(ThemeMode.NIGHT)
                }

                else -> {}
            }
        }

        // Image taps go through the radio group, so only the change listener applies the theme.
        binding.ivDayTheme.setOnClickListener {
            binding.rgThemeMode.check(R.id.rb_day_mode)
        }

        binding.ivNightTheme.setOnClickListener {
            binding.rgThemeMode.check(R.id.rb_night_mode)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ThemeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
