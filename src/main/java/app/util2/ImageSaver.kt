/*
 * Saves images into the shared Pictures/cartoon folder and returns a Uri for the saved copy, or
 * null when saving fails. Bitmaps go through saveBitmap, which picks the MediaStore insert on API
 * 29+ or a direct file write plus media-scan broadcast below it. saveImageFromUri first gets a
 * local file for the source through Glide, sniffs its format with detectImageExtension, and copies
 * its bytes with copyStream along the same version split. On the direct-file paths, API 24+
 * returns a FileProvider content Uri and older releases return a file Uri, while every function
 * takes its context from AppHolder.
 */
package app.util2

import com.blankj.utilcode.util.ConvertUtils
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import app.config3.AppHolder
import com.bumptech.glide.Glide
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

/**
 * Inserts a row under Pictures/cartoon/ and writes the bitmap into it as PNG, returning the row's
 * Uri, or null if the insert yields no Uri or writing throws.
 */
@RequiresApi(29)
fun insertBitmapToMediaStore(bitmap: Bitmap, bitmapName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "cartoon" + File.separator)
        // 这里的DISPLAY_NAME是带后缀名的，不需要再拼接
        put(MediaStore.MediaColumns.DISPLAY_NAME, "cartoon_$bitmapName.png")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        put(MediaStore.MediaColumns.WIDTH, bitmap.width)
        put(MediaStore.MediaColumns.HEIGHT, bitmap.height)
    }
    val resolver = AppHolder.context.contentResolver
    val insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    var os: OutputStream? = null
    return if (insertUri != null) {
        Logger.logDebug("saveInAndroidQ", "创建文件成功：$insertUri")
        try {
            os = resolver.openOutputStream(insertUri)
            // If openOutputStream returns null, the !! throws, the catch below logs it, and the
            // function returns null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os!!)
            Logger.logDebug("saveInAndroidQ", "写入数据成功")
            insertUri
        } catch (e: Exception) {
            Logger.logDebug("saveInAndroidQ", "写入数据失败：$e")
            null
        } finally {
            // Runs on both success and failure so the stream is released; errors here are only
            // logged and do not change the returned Uri.
            try {
                os?.flush()
                os?.close()
            } catch (e: Exception) {
                Logger.logDebug("saveInAndroidQ", "关闭资源失败：$e")
            }
        }
    } else {
        Logger.logDebug("saveInAndroidQ", "创建文件失败")
        null
    }
}

/**
 * 保存位图到相册
 */
fun saveBitmap(bitmap: Bitmap, bitmapName: String): Uri? {
    // Q is API 29, from which saving goes through MediaStore instead of writing into the public
    // directory.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // API 29 一下的
        saveBitmapLegacy(bitmap, bitmapName)
    } else {
        insertBitmapToMediaStore(bitmap, bitmapName)
    }
}

/**
 * Copies every byte of ins into outs and returns true at end of input, or false on an IOException.
 * Both streams are closed in every case, and closing the buffered wrapper also flushes and closes
 * outs, so callers cannot reuse either stream afterwards.
 */
fun copyStream(outs: OutputStream, ins: InputStream): Boolean {
    var outputStream: BufferedOutputStream? = null
    return try {
        outputStream = BufferedOutputStream(outs)
        val buffer = ByteArray(8192)
        var read: Int
        // The also block stores the count before the -1 end check, so a short read writes only the
        // bytes actually read.
        while (ins.read(buffer, 0, buffer.size).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }
        true
    } catch (e: IOException) {
        e.printStackTrace()
        false
    } finally {
        try {
            ins.close()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        outputStream?.let { outputStream ->
            try {
                outputStream.close()
            }catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }
}

/**
 * 保存bitmapUri到相册
 */
fun saveImageFromUri(bitmapUri: String, bitmapName: String): Uri? {
    val context = AppHolder.context
    // get() blocks until Glide has a local file for the source, so this function belongs on a
    // background thread, and a failed load surfaces as an exception from get().
    val originalFile = Glide.with(context).asFile().load(bitmapUri).submit().get()
    if (originalFile == null) {
        return null
    }

    // 保存到相册
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {// API 29 一下的

        // Save the picture
        val directory = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), "cartoon"
        )

        if (!directory.exists()) {
            directory.mkdirs()
        }

        // The extension comes from the file's leading bytes, not from the Uri, so a PNG source is
        // stored as cartoon_<name>.png.
        val extension = detectImageExtension(originalFile)
        val storeFileName = "cartoon_$bitmapName.$extension"
        val storeFilePath = File(directory, storeFileName)

        // An earlier save with the same name is replaced, not kept alongside.
        if (storeFilePath.exists()) {
            storeFilePath.delete()
        }
        storeFilePath.createNewFile()

        // copyStream already closes both streams, and on failure the partial file is removed so no
        // broken image is left behind.
        val copied = FileOutputStream(storeFilePath).use { outputStream ->
            val inputStream = FileInputStream(originalFile)
            copyStream(outputStream, inputStream)
        }
        if (!copied) {
            storeFilePath.delete()
            return null
        }

        // tell the media scanner to scan
        val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // The broadcast lets the gallery index the new file without waiting for a full rescan.
        val fileUri = Uri.parse("file://" + storeFilePath.absolutePath)
        scanFileIntent.data = fileUri
        context.sendBroadcast(scanFileIntent)

        // From API 24 a file Uri passed to another app throws FileUriExposedException, so a
        // content Uri from the app's FileProvider authority is returned there instead.
        var shareUri: Uri
        // For apk above N
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareUri = FileProvider.getUriForFile(
                context,
                "com.zaldaria.cartoon.fileProvider",
                storeFilePath
            )
        } else {
            shareUri = Uri.fromFile(storeFilePath)
        }

        return shareUri
    } else {
        val mContentResolver = context.contentResolver
        // The external images collection is used when storage is mounted, otherwise the internal
        // one.
        val isExternal = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        var outputStream: OutputStream? = null
        val values = ContentValues()
        values.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + File.separator + "cartoon"
        )
        // An unrecognised format falls back to jpeg, and the MIME type is built from the
        // extension, so a PNG gives image/png.
        var extension = detectImageExtension(originalFile)
        if (extension.isEmpty()) {
            extension = "jpeg"
        }
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "cartoon_$bitmapName.$extension")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/$extension")
        // IS_PENDING=1 hides the entry from other apps while its bytes are still being written,
        // and it is cleared once the copy succeeds.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val uri = mContentResolver.insert(
            if (isExternal) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            values
        )
        if (uri == null) {
            return null
        }
        try {
            outputStream = mContentResolver.openOutputStream(uri)
            if (outputStream == null) {
                // Each failure path deletes the inserted row so no empty gallery entry remains.
                mContentResolver.delete(uri, null, null)
                return null
            }
            if (!copyStream(outputStream,FileInputStream(originalFile))) {
                mContentResolver.delete(uri, null, null)
                return null
            }

            // Everything went well above, publish it!
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            mContentResolver.update(uri, values, null, null)
            return uri
        } catch (e: Exception) {
            e.printStackTrace()
            mContentResolver.delete(uri, null, null)
            return null
        } finally {
            outputStream?.let { outputStream ->
                try {
                    outputStream.close()
                } catch (ignored: Exception) {
                }
            }
        }

    }
}

/**
 * Writes the bitmap as PNG straight into the public Pictures/cartoon folder, truncating any
 * existing file of that name. The file is scanned only when compress reports success, yet the Uri
 * is built either way. The catch returns uri while it is still null, since it is assigned only
 * after the write.
 */
fun saveBitmapLegacy(bitmap: Bitmap, bitmapName: String): Uri? {
    // 保存的路径
    val directory = File(
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).absolutePath + File.separator + "cartoon" + File.separator
    )

    if (!directory.exists()) {
        directory.mkdirs()
    }

    // 设置保存的文件
    val file = File(directory, "cartoon_$bitmapName.png")
    var os: BufferedOutputStream? = null
    var uri: Uri? = null
    return try {
        os = BufferedOutputStream(FileOutputStream(file))
        val isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
        if (isSuccess) {
            scanFile(file)
        }
        Logger.logDebug("saveBeforeAndroidQ", "写入数据" + if (isSuccess) "成功" else "失败")
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                AppHolder.context,
                "com.zaldaria.cartoon.fileProvider",
                file
            )
        } else {
            Uri.fromFile(file)
        }

        // Returning inside try still runs the finally block, which flushes and closes the stream.
        return uri
    } catch (e: IOException) {
        Logger.logDebug("saveBeforeAndroidQ", "写入数据失败：$e")
        uri
    } finally {
        try {
            os?.flush()
            os?.close()
        } catch (e: IOException) {
            Logger.logDebug("saveBeforeAndroidQ", "关闭资源失败：$e")
        }
    }
}

// Asks the media scanner to index the given file.
fun scanFile(file: File) {
    if (!file.exists()) {
        // 不存在
        return
    }
    val context = AppHolder.context
    val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val fileUri = Uri.parse("file://" + file.absolutePath)
    scanFileIntent.data = fileUri
    context.sendBroadcast(scanFileIntent)
}

/**
 * Reads up to the first 12 bytes, turns them into an uppercase hex string of up to 24 characters,
 * and tests known signatures in order. It returns the first matching extension, or "" for an empty
 * file, an unknown signature or a read error.
 */
fun detectImageExtension(imgFile: File): String {
    var inputStream: FileInputStream? = null
    try {
        inputStream = FileInputStream(imgFile)
        val bytes = ByteArray(12)
        val read = inputStream.read(bytes)
        if (read == -1) {
            return ""
        }
        val str = ConvertUtils.bytes2HexString(bytes, true)
        // Uppercasing makes the prefix tests independent of the hex case produced by the
        // converter.
        val fileTypeHex = str.uppercase(Locale.getDefault())
        if (fileTypeHex.startsWith("FFD8FF")) {
            return "jpg"
        }
        if (fileTypeHex.startsWith("89504E47")) {
            return "png"
        }
        if (fileTypeHex.startsWith("47494638")) {
            return "gif"
        }
        if (fileTypeHex.startsWith("49492A00") || fileTypeHex.startsWith("4D4D002A")) {
            return "tiff"
        }
        if (fileTypeHex.startsWith("424D")) {
            return "bmp"
        }
        // WebP needs both the leading prefix and a match on the last four of the twelve bytes, so
        // a file matching only the prefix falls through to the later checks.
        if (fileTypeHex.startsWith("52494646") && fileTypeHex.endsWith("57454250")) {
            return "webp"
        }
        // Either prefix maps to ico, and anything unmatched by this point yields "".
        if (fileTypeHex.startsWith("00000100") || fileTypeHex.startsWith("00000200")) {
            return "ico"
        }

        return ""
    } catch (e: IOException) {
        e.printStackTrace()
        return ""
    } finally {
        if (inputStream != null)
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
    }
}
