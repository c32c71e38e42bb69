// Stand-in for the XPopup library's entry point, with the image viewer the app opens on a picture:
// a full-screen popup that pages through the pictures and shows each through the given image loader.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in's popup is always dropped once dismissed. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            return this;
        }

        /** The stand-in always shows its popup in a full-screen dialog window. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** A viewer of one picture. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), isInfinite, false, placeholderColor,
                    placeholderStroke, placeholderRadius, isShowSaveBtn, bgColor, null, imageLoader, longPressListener);
        }

        /**
         * A viewer paging through urls from currentPosition. The stand-in has no opening animation from
         * srcView, no placeholder, no save button and does not wrap around, so those settings are taken
         * and not used.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            return new ImageViewerPopupView(context, srcView, currentPosition, urls, bgColor, srcViewUpdateListener,
                    imageLoader, longPressListener);
        }
    }
}
