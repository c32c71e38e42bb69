// Stand-in for the XPopup library's Glide image loader of the image viewer: loads the picture with
// Glide, at full size when highQuality, showing errImg when it fails.
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {

    private final boolean highQuality;
    private final int errImg;

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.highQuality = highQuality;
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(uri).error(errImg);
        if (highQuality) {
            request = request.override(Target.SIZE_ORIGINAL);
        }
        request.into(imageView);
    }
}
