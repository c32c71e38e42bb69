// Stand-in for the XPopup library's image viewer: pages through the pictures (a ViewPager2), each
// shown by the image loader; a tap closes it, a long press goes to the long-press listener, and
// each page change tells the source-view listener which picture is shown.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    /** The thumbnail the shown picture belongs to (the real viewer animates back into it). */
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls, int bgColor,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader,
                                OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.srcView = srcView;
        setBackgroundColor(bgColor);
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                image.setOnLongClickListener(longPressListener == null ? null : v -> {
                    longPressListener.onLongPressed(ImageViewerPopupView.this, holder.getBindingAdapterPosition());
                    return true;
                });
                imageLoader.loadImage(position, urls.get(position), image);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.setCurrentItem(position, false);
        // Registered after the first page is set, so only the user's paging reports.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, page);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }
}
