// Stand-in for the XPopup library's long-press callback of the image viewer.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {

    void onLongPressed(BasePopupView popupView, int position);
}
