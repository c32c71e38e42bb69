// Stand-in for the XPopup library's utility (under its obfuscated name) that the first commit's
// image-load listener falls back to: decodes an image file scaled down to about the given size.
package com.lxj.xpopup.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    private Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2() {
    }

    /** The file's image at the largest power-of-two reduction still covering width x height; null if it cannot be decoded. */
    public static Bitmap Wwwwwwwwwwwwwwww(File file, int width, int height) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
