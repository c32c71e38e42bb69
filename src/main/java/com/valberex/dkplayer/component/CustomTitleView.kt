package com.valberex.dkplayer.component

import android.content.Context
import xyz.doikki.videocontroller.component.TitleView

/**
 * The player's title bar: DKPlayer's title view, whose setTitle shows the playing episode.
 */
class CustomTitleView(context: Context) : TitleView(context)
