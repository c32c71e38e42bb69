/*
 * Serves as a base Glide target that receives a downloaded File. It stores the request Glide
 * assigns and reports the fixed size given at construction. Its lifecycle and load callbacks are
 * empty for subclasses to override. Because getSize is final, the size can only be chosen through
 * the constructor.
 */
package com.lxj.xpopup.util;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Target<File> {
    public final int Wwwwwwwwwwwwwwwwwwwwwwww;
    public final int Wwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Holds whatever request Glide last set, so that getRequest can hand it back.
     */
    @Nullable
    public com.bumptech.glide.request.Request Wwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the no-argument form asks for the
     * resource at its original size.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int width, int height) {
        this.Wwwwwwwwwwwwwwwwwwwwwwww = width;
        this.Wwwwwwwwwwwwwwwwwwwwwww = height;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void setRequest(@Nullable com.bumptech.glide.request.Request request) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwww = request;
    }

    @Nullable
    @Override
    public com.bumptech.glide.request.Request getRequest() {
        return this.Wwwwwwwwwwwwwwwwwwwwwwwww;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

    public void onResourceReady(@NonNull File resource, com.bumptech.glide.request.transition.Transition<? super File> transition) {

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public final void getSize(@NonNull com.bumptech.glide.request.target.SizeReadyCallback cb) {
        // Both sides must be positive or both SIZE_ORIGINAL. For example, (200, 0) fails this
        // check and throws instead of calling back.
        if (Util.isValidDimensions(this.Wwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwww)) {
            cb.onSizeReady(this.Wwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwww);
        } else {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" + " width: " + this.Wwwwwwwwwwwwwwwwwwwwwwww + " and height: " + this.Wwwwwwwwwwwwwwwwwwwwwww + ", either provide dimensions in the constructor" + " or call override()");
        }
    }

    /**
     * There is nothing to remove, since getSize answers the callback at once and never keeps it.
     */
    @Override
    public void removeCallback(@NonNull com.bumptech.glide.request.target.SizeReadyCallback cb) {

    }
}
