/*
 * A bottom-anchored dialog collects danmu text along with a position type and a color, passes them
 * to a registered listener, and then closes. The layout is supplied through the constructor. When
 * onViewCreated runs initView, it binds the views, applies night or light styling from the
 * arguments, and restores the collapsed or expanded state of the type and color panels from
 * DanmukuPersistStorage. The settings icon toggles both panels together and saves the new state.
 * sendDanmu turns the checked radio ids into an int type and a hex color string, each with a
 * fallback, then notifies the listener and dismisses. onDismiss hides the keyboard, and onStart
 * sizes and places the window.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.liteav.demo.superplayer.DanmukuPersistStorage;
import com.tencent.liteav.demo.superplayer.R;

/**
 * 弹幕发送界面，提供发送弹幕的窗口
 */
public class DanmukuInputDialog extends DialogFragment {

    /**
     * Bundle key that newInstance writes and initView reads; both must use this same key.
     */
    private static final String KEY_IS_NIGHT_THEME = "isNightTheme";
    // UI
    private TextView       mTvSend;
    private EditText       mEtReply;
    private ImageView      mIvDanmuConf;
    private LinearLayout   mLLDanmuType;
    private RadioGroup     mRgDanmuType;
    private RadioButton    mRbScrollType;
    private RadioButton    mRbTopType;
    private RadioButton    mRbBottomType;
    private LinearLayout   mLLDanmuColor;
    private RadioGroup      mRgDanmuColor;
    /**
     * May stay null if setOnInputListener is never called; sendDanmu checks for that before
     * calling it.
     */
    private OnInputListener mListener;

    /**
     * Read once when the instance is created and used only by initView to choose the starting
     * panel visibility. changeConfUI saves to storage but does not change this field.
     */
    private boolean mIsDanmuSendConfOpen = DanmukuPersistStorage.getInstance().getSendConfOpenState();

    public DanmukuInputDialog() {
        // Passing the layout id lets DialogFragment inflate dialog_danmu_input itself, so the view
        // reaches onViewCreated without an onCreateView override.
        super(R.layout.dialog_danmu_input);
    }

    /**
     * 用于获取弹幕发送界面
     *
     * @param isNightTheme 夜间模式
     * @return 弹幕发送界面Dialog
     */
    public static DanmukuInputDialog newInstance(boolean isNightTheme) {
        // The theme flag goes into the fragment arguments rather than a field, so initView can
        // still read it from getArguments after the fragment is recreated.
        DanmukuInputDialog inputDialog = new DanmukuInputDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_NIGHT_THEME, isNightTheme);
        inputDialog.setArguments(bundle);
        return inputDialog;
    }

    /**
     * 改动配置UI，即类型和颜色选择窗口的显示和隐藏
     */
    private void changeConfUI() {
        // Only the type panel's visibility decides the toggle. This works because showSendConfUI
        // and hideSendConfUI always change both panels together.
        if (mLLDanmuType.getVisibility() == View.VISIBLE) {
            hideSendConfUI();
            DanmukuPersistStorage.getInstance().saveSendConfOpenState(false);
        } else {
            showSendConfUI();
            DanmukuPersistStorage.getInstance().saveSendConfOpenState(true);
        }
    }

    /**
     * 关闭软键盘
     *
     * @param editText 编辑框
     */
    private void closeKeyboard(EditText editText) {
        // Uses requireContext, so it needs the fragment to be attached; onDismiss calls it while
        // that is still true.
        InputMethodManager imm =
                (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏键盘
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 获取弹幕颜色
     *
     * @param checkedId 颜色对应的ID
     * @return 颜色值
     */
    private String getDanmuColor(int checkedId) {
        String color;
        // Any id not listed here falls through to white, which matches the default that sendDanmu
        // uses when nothing is checked.
        if (checkedId == R.id.rb_red) {
            color = "#FA5151";
        } else if (checkedId == R.id.rb_yellow) {
            color = "#FFC300";
        } else if (checkedId == R.id.rb_green) {
            color = "#00B578";
        } else if (checkedId == R.id.rb_blue) {
            color = "#3662EC";
        } else if (checkedId == R.id.rb_purple) {
            color = "#8A38F5";
        } else {
            color = "#FFFFFF";
        }
        return color;
    }

    /**
     * 获取弹幕类型
     *
     * @param checkedId 弹幕类型对应的ID
     * @return 弹幕类型
     */
    private int getDanmuType(int checkedId) {
        int danmuType;
        // For example, rb_top gives 5 and rb_bottom gives 4; rb_scroll or any unknown id gives 1.
        if (checkedId == R.id.rb_top) {
            danmuType = 5;
        } else if (checkedId == R.id.rb_bottom) {
            danmuType = 4;
        } else {
            //R.id.rb_scroll
            danmuType = 1;
        }
        return danmuType;
    }

    /**
     * 隐藏弹幕配置UI
     */
    private void hideSendConfUI() {
        // The icon's selected state mirrors whether the panels are open, and showSendConfUI sets
        // it back to true.
        mIvDanmuConf.setSelected(false);
        mLLDanmuType.setVisibility(View.GONE);
        mLLDanmuColor.setVisibility(View.GONE);
    }

    private void initView(View view) {
        // If there are no arguments or the key is missing, the night styling is used.
        boolean isNightTheme = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            isNightTheme = bundle.getBoolean(KEY_IS_NIGHT_THEME, true);
        }
        LinearLayout llContent = view.findViewById(R.id.root_view);
        mIvDanmuConf = view.findViewById(R.id.iv_danmu_conf);
        mEtReply = view.findViewById(R.id.et_reply);
        mTvSend = view.findViewById(R.id.tv_send);
        mLLDanmuType = view.findViewById(R.id.ll_danmu_type);
        mRgDanmuType = view.findViewById(R.id.rg_danmu_type);
        mRbScrollType = view.findViewById(R.id.rb_scroll);
        mRbTopType = view.findViewById(R.id.rb_top);
        mRbBottomType = view.findViewById(R.id.rb_bottom);
        mLLDanmuColor = view.findViewById(R.id.ll_danmu_color);
        mRgDanmuColor = view.findViewById(R.id.rg_danmu_color);

        // mIvDanmuConf
        mIvDanmuConf.setOnClickListener(v -> changeConfUI());

        // mTvSend
        mTvSend.setOnClickListener(v -> sendDanmu());

        // Both branches style the same set of views (background, settings icon, send text color,
        // and the three radio drawables and text colors), so a view added to one branch should be
        // added to the other as well.
        if (isNightTheme) {
            llContent.setBackgroundColor(getResources().getColor(R.color.superplayer_primary_color));
            mIvDanmuConf.setBackground(getResources().getDrawable(R.drawable.superplayer_danmu_conf_ic_night));
            mTvSend.setTextColor(Color.parseColor("#FAFCFB"));
            mRbScrollType.setButtonDrawable(getResources().getDrawable(R.drawable.superplayer_danmu_type_scroll_ic_night));
            mRbTopType.setButtonDrawable(getResources().getDrawable(R.drawable.superplayer_danmu_type_top_ic_night));
            mRbBottomType.setButtonDrawable(getResources().getDrawable(R.drawable.superplayer_danmu_type_bottom_ic_night));
            mRbScrollType.setTextColor(getResources().getColorStateList(R.drawable.superplayer_danmu_locate_type_textcolor_night));
            mRbTopType.setTextColor(getResources().getColorStateList(R.drawable.superplayer_danmu_locate_type_textcolor_night));
            mRbBottomType.setTextColor(getResources().getColorStateList(R.drawable.superplayer_danmu_locate_type_textcolor_night));
        } else {
            llContent.setBackgroundColor(getResources().getColor(R.color.superplayer_light_color));
            mIvDanmuConf.setBackground(getResources().getDrawable(R.drawable.superplayer_danmu_conf_ic));
            mTvSend.setTextColor(Color.parseColor("#121212"));
            mRbScrollType.setButtonDrawable(getResources().getDrawable(R.drawable.superplayer_danmu_type_scroll_ic));
            mRbTopType.setButtonDrawable(getResources().getDrawable(R.drawable.superplayer_danmu_type_top_ic));
            mRbBottomType.setButtonDrawable(getResources().getDrawable(R.drawable.superplayer_danmu_type_bottom_ic));
            mRbScrollType.setTextColor(getResources().getColorStateList(R.drawable.superplayer_danmu_locate_type_textcolor));
            mRbTopType.setTextColor(getResources().getColorStateList(R.drawable.superplayer_danmu_locate_type_textcolor));
            mRbBottomType.setTextColor(getResources().getColorStateList(R.drawable.superplayer_danmu_locate_type_textcolor));
        }

        // Restores whether the panels were last left open, using the value read when the instance
        // was created.
        if (mIsDanmuSendConfOpen) {
            showSendConfUI();
        } else {
            hideSendConfUI();
        }

        // Focusing the input lets the soft keyboard that onStart forces visible type straight into
        // it.
        mEtReply.requestFocus();
    }

    private void sendDanmu() {
        String text = mEtReply.getText().toString();
        // With empty text the dialog stays open and shows a toast, and the listener is not called.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(requireContext(), "请输入内容", Toast.LENGTH_SHORT).show();
        } else {
            //default
            int danmuType = 1;
            // getCheckedRadioButtonId returns -1 when nothing in the group is checked, so the
            // default type 1 stays.
            int typeId = mRgDanmuType.getCheckedRadioButtonId();
            if (typeId != -1) {
                danmuType = getDanmuType(typeId);
            }

            //default
            String danmuColor = "#FFFFFF";
            // Same rule for color: -1 keeps white.
            int colorId = mRgDanmuColor.getCheckedRadioButtonId();
            if (colorId != -1) {
                danmuColor = getDanmuColor(colorId);
            }

            if (mListener != null) {
                mListener.onCompleted(text, danmuType, danmuColor);
            }

            // Dismissing here also triggers onDismiss, which closes the keyboard.
            dismiss();
        }
    }

    /**
     * 显示弹幕配置UI
     */
    private void showSendConfUI() {
        mIvDanmuConf.setSelected(true);
        mLLDanmuType.setVisibility(View.VISIBLE);
        mLLDanmuColor.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs before super.onDismiss, while mEtReply and its window token are still available.
        closeKeyboard(mEtReply);
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog can return null when the fragment is not shown as a dialog, and the window
        // setup is skipped in that case.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // A transparent window background lets the layout's own themed background show without the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Keeps the keyboard showing and stops the window from resizing or panning when the
        // keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The window is full width and as tall as its content, and it is pinned to the bottom of
        // the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * 设置弹幕的Listener
     *
     * @param listener 弹幕的Listener
     */
    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    /**
     * onCompleted is called at most once per tap of the send button, and only when the text is
     * non-empty.
     */
    public interface OnInputListener {
        /**
         * 弹幕输入完成的回调
         *
         * @param inputText 文本
         * @param danmuType 弹幕类型
         * @param danmuColor 弹幕颜色
         */
        void onCompleted(String inputText, int danmuType, String danmuColor);
    }
}
