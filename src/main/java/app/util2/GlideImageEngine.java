/*
 * Adapts Glide to the picture library's ImageEngine so album covers, grid thumbnails and full
 * images load through one shared instance. Each method first checks the context with
 * assertValidRequest and does nothing if it fails. Only then is a Glide request built with the
 * size and transforms that view needs.
 */
package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zaldaria.cartoon.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine implements ImageEngine {
    public GlideImageEngine() {
    }

    /**
     * The nested holder class is loaded only on first getInstance call, giving lazy, thread-safe
     * creation.
     */
    public static final class SingletonHolder {
        public static final GlideImageEngine
            INSTANCE = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public void loadAlbumCover(Context context,
        String url,
        ImageView imageView) {
        // Skips the request when the context is not valid to load into.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Decodes at 180x180, then sizeMultiplier halves it to about 90x90, then center-crops and
        // rounds corners with an 8-pixel radius.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(new CenterCrop(),
                new RoundedCorners(8))
            .placeholder(R.drawable.ic_placeholder_square)
            .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Grid cells use a fixed 200x200 center crop, with no rounded corners.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ic_placeholder_square)
            .into(imageView);

    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // No override, so Glide sizes the image from the target view.
        Glide.with(context)
            .load(url)
            .into(imageView);
    }

    @Override
    public void loadImage(Context context,
        ImageView imageView,
        String url,
        int maxWidth,
        int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }


        // The caller's bounds cap the decoded size.
        Glide.with(context)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Pauses only requests tied to this context's lifecycle; resumeRequests restarts them.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context).resumeRequests();
    }

}
