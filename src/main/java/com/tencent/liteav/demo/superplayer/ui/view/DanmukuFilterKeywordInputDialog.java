/*
 * A DialogFragment that docks at the bottom of the screen with the keyboard open and lets the user
 * add one danmuku filter keyword at a time. The current keywords are read from
 * DanmukuPersistStorage when the dialog is built. Each add checks that the text is non-empty and
 * not already present, appends it, saves the longer array, tells the listener, and then adopts
 * that array as its own copy. onStart sizes and places the window, and onDismiss hides the
 * keyboard before the fragment's usual teardown.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.liteav.demo.superplayer.DanmukuPersistStorage;
import com.tencent.liteav.demo.superplayer.R;

import java.util.Arrays;

public class DanmukuFilterKeywordInputDialog extends DialogFragment {

    private ImageView mIvClose;
    private EditText  mEtFilterKeyword;
    private TextView  mTvAdd;

    private OnFilterKeywordChangeListener mListener;
    /**
     * A snapshot taken in the constructor; only this dialog's own adds keep it current, so
     * keywords removed elsewhere while it is open are still treated as present.
     */
    private String[] mCurrentFilterKeywords;

    public DanmukuFilterKeywordInputDialog() {
        // Passing the layout id lets the fragment inflate this layout itself, so onViewCreated
        // only has to look up the views.
        super(R.layout.superplayer_dialog_filter_keyword_input);
        mCurrentFilterKeywords = DanmukuPersistStorage.getInstance().getFilterKeywords();
    }

    /**
     * Sets no argument bundle; all state comes from storage in the constructor.
     */
    public static DanmukuFilterKeywordInputDialog newInstance() {
        DanmukuFilterKeywordInputDialog dialog = new DanmukuFilterKeywordInputDialog();
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        mIvClose = view.findViewById(R.id.iv_close);
        mEtFilterKeyword = view.findViewById(R.id.et_filter_keyword);
        mTvAdd = view.findViewById(R.id.tv_add);

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mEtFilterKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Add button is enabled only while the field has text, so emptying the field
                // disables it again.
                mTvAdd.setEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFilterKeyword();
            }
        });

        // Focus lands on the field so that the always-visible keyboard requested in onStart types
        // into it.
        mEtFilterKeyword.requestFocus();
    }

    private void addFilterKeyword() {
        // The text is not trimmed: "a " and "a" are different keywords, and whitespace-only input
        // passes the empty check.
        String keyword = mEtFilterKeyword.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(requireContext(), "请输入要屏蔽的关键词", Toast.LENGTH_SHORT).show();
            return;
        }

        // contains uses String.equals, so the duplicate check is exact and case-sensitive.
        if (Arrays.asList(mCurrentFilterKeywords).contains(keyword)) {
            Toast.makeText(requireContext(), "该关键词已存在", Toast.LENGTH_SHORT).show();
            return;
        }

        // copyOf pads the new last slot with null, and the next line fills it. Example: ["a","b"]
        // becomes ["a","b",null], then ["a","b","c"].
        String[] filterKeywords = Arrays.copyOf(mCurrentFilterKeywords, mCurrentFilterKeywords.length + 1);
        filterKeywords[mCurrentFilterKeywords.length] = keyword;

        // Saved before the listener runs, so a listener that reads storage already sees the new
        // keyword.
        DanmukuPersistStorage.getInstance().saveFilterKeywords(filterKeywords);

        if (mListener != null) {
            mListener.onChange(filterKeywords);
        }

        // Updated only after a successful save, so the next add compares against a list that
        // includes this keyword.
        mCurrentFilterKeywords = filterKeywords;

        // The field is not cleared, so pressing Add again with the same text shows the duplicate
        // message.
        Toast.makeText(requireContext(), "添加成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog宽度
        Dialog dialog = getDialog();
        // getDialog() can return null when the fragment has no dialog; in that case the window is
        // left unstyled.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_NOTHING stops the keyboard from resizing the window, and ALWAYS_VISIBLE opens the
        // keyboard when the dialog appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Together with full width and content height, this docks the dialog along the bottom
        // edge.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public void setFilterKeywordChangeListener(
            OnFilterKeywordChangeListener listener) {
        mListener = listener;
    }

    private void closeKeyboard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The keyboard is hidden before the superclass dismisses the dialog, while the field still
        // holds a window token.
        closeKeyboard(mEtFilterKeyword);
        super.onDismiss(dialog);
    }
}
