/*
 * Answers storage questions: whether external storage is mounted, how a byte count reads as text,
 * and whether the image cache folder can be used.
 */
package app.util2

import android.os.Environment
import app.config3.AppHolder
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import fileutil.FileUtils

object StorageUtils {
fun isExternalStorageMounted(): Boolean {
  return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}

fun formatFileSize(size: Long): String {
  val result = StringBuffer()
  val format: NumberFormat = DecimalFormat("###.0")

  // Picks the largest unit that gives a value of at least 1, shown with one decimal: 1536 gives
  // 1.5KB and 1048576 gives 1.0MB, while 500 gives 500B and zero or negative sizes give 0B.
  if (size >= 1024 * 1024 * 1024L) {
    result.append(format.format((size.toDouble() / (1024 * 1024 * 1024L))))
    result.append("GB")
  } else if (size >= 1024 * 1024L) {
    result.append(format.format((size.toDouble() / (1024 * 1024L))))
    result.append("MB")
  } else if (size >= 1024L) {
    result.append(format.format((size.toDouble() / (1024L))))
    result.append("KB")
  } else if (size <= 0L) {
    result.append("0B")
  } else {
    result.append(size.toInt())
    result.append("B")
  }

  return result.toString()
}

fun hasDiskCache(): Boolean {
  val cacheDir =
    File(AppHolder.getContext().externalCacheDir, "luban_disk_cache")
  // A missing folder counts as usable; an existing one is checked by FileUtils.isDirectoryUsable.
  return if (cacheDir.exists()) {
    FileUtils.isDirectoryUsable(cacheDir)
  } else true
}
}
