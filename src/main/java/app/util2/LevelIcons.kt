/*
 * Maps a level number to its icon: levels 1 to 5 each get their own drawable, and any other value,
 * such as 0, a negative number or 7, gets the level-6 icon.
 */
package app.util2

import android.graphics.drawable.Drawable
import com.zaldaria.cartoon.R

fun getLevelDrawable(level: Int): Drawable {
  return when (level) {
    1 -> {
      ResourceUtil.instance.getDrawable(R.drawable.ic_level_1)!!
    }
    2 -> {
      ResourceUtil.instance.getDrawable(R.drawable.ic_level_2)!!
    }
    3 -> {
      ResourceUtil.instance.getDrawable(R.drawable.ic_level_3)!!
    }
    4 -> {
      ResourceUtil.instance.getDrawable(R.drawable.ic_level_4)!!
    }
    5 -> {
      ResourceUtil.instance.getDrawable(R.drawable.ic_level_5)!!
    }
    else -> {
      ResourceUtil.instance.getDrawable(R.drawable.ic_level_6)!!
    }
  }
}
