/*
 * Reacts to load events from a subsampling image view. Once the image loads, it hides the progress
 * bar and picks the minimum scale type. On a load error, it swaps in a bitmap built from the file,
 * or a resource image if that gives nothing. The other callbacks do nothing.
 */
package com.lxj.xpopup.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener {

    public final File Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final SubsamplingScaleImageView Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ProgressBar Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Stores the view and progress bar that the callbacks update, the fallback resource id, the
     * scale choice and the file to decode on error.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SubsamplingScaleImageView imageView, ProgressBar progressBar, int resId, boolean scaleFromStart, File file) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = imageView;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = progressBar;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = resId;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = scaleFromStart;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = file;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onImageLoaded() {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.INVISIBLE);
        // True pins the image's minimum scale to its start edge; false fits the whole image
        // centered inside the view.
        if(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww){
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        }else{
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {
        // Fall back to a downsampled bitmap of the file, or the placeholder resource if that fails too
        Bitmap bitmap = Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getMeasuredWidth(), Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getMeasuredHeight());
        // A null bitmap means the file gave no usable image, so the stored resource id is shown
        // instead.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setImage(bitmap == null ? ImageSource.resource(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) : ImageSource.bitmap(bitmap));
        // The progress bar is hidden on failure as well as on success, so it never stays visible
        // after loading ends.
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }
}
