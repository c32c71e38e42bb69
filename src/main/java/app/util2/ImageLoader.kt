/*
 * Starts Glide image loads into an ImageView from a URL, a file or a drawable resource. Each
 * function builds its request, ties it to the view's lifecycle through Glide.with(this), and
 * catches and prints any exception thrown while building or starting the load instead of passing
 * it to the caller.
 */
package app.util2

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.Transformation
import java.io.File

@SuppressLint("CheckResult")
fun ImageView.loadUrl(
  imageUrl: String,
  width: Int? = null,
  height: Int? = null,
  transformation: Transformation<Bitmap>? = null,
  @DrawableRes placeholder: Int? = null,
  @DrawableRes error: Int? = null,
  thumbnail: RequestBuilder<Drawable>? = null,
  listener: RequestListener<Drawable>? = null
) {
  val options = RequestOptions()
  // The size override is applied only when both width and height are given; a single dimension on
  // its own is ignored.
  if (width != null && height != null) options.override(width, height)
  if (placeholder != null) options.placeholder(placeholder)
  if (error != null) options.error(error)
  if (transformation != null) options.transform(transformation)
  try {
    // Both branches build the same request; the second also runs the given thumbnail request,
    // which shows until the full image arrives.
    if (thumbnail == null) {
      Glide
        .with(this)
        .load(imageUrl)
        .listener(listener)
        .apply(options)
        .listener(listener)
        .into(this)
    } else {
      Glide
        .with(this)
        .load(imageUrl)
        .listener(listener)
        .thumbnail(thumbnail)
        .apply(options)
        .listener(listener)
        .into(this)
    }

  } catch (e: Exception) {
    e.printStackTrace()
  }
}

fun ImageView.loadFile(bitmapFile: File) {
  try {
    Glide
      .with(this)
      .load(bitmapFile)
      .placeholder(drawable)
      .dontAnimate()
      .into(this)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@SuppressLint("CheckResult")
fun ImageView.loadResource(
  @DrawableRes resId: Int,
  width: Int? = null,
  height: Int? = null
) {
  val options = RequestOptions()
  if (width != null && height != null) options.override(width, height)
  try {
    Glide
      .with(this)
      .load(resId)
      .apply(options)
      .into(this)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
