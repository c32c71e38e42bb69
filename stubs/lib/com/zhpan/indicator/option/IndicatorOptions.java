// Stand-in for the BannerViewPager indicator library's indicator settings: count, slide mode,
// orientation and the sizes in pixels.
package com.zhpan.indicator.option;

public class IndicatorOptions {

    public int count;
    public int slideMode;
    public int orientation;
    public float indicatorGap;
    public float indicatorHeight;
    public float normalWidth;
    public float checkedWidth;

    public int getCount() {
        return count;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getIndicatorGap() {
        return indicatorGap;
    }

    public float getIndicatorHeight() {
        return indicatorHeight;
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public float getCheckedWidth() {
        return checkedWidth;
    }
}
