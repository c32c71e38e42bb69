// Stand-in for the XPopup library's popup base: a view shown full screen in a dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(this);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
