/*
 * Builds a settings panel for danmuku display. It inflates its layout and restores each control
 * from the DanmukuPersistStorage singleton. It then forwards user changes to optional listeners,
 * which are set through the public setters. Each of the four filter toggles flips its selected
 * state, saves the new value at once, then notifies. Each of the four seek bars reports every
 * progress change but saves only when a drag ends, and skips that save when no listener is set.
 * Stored values are written into the controls before the seek-bar listeners are attached, so
 * restoring them fires no callback.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.superplayer.DanmukuPersistStorage;
import com.tencent.liteav.demo.superplayer.R;

public class DanmukuSettingView extends ConstraintLayout {
    /**
     * Seven text-scale steps, one per text-size seek-bar position 0 to 6. The 1f step at position
     * 2 is the default and the fallback for unrecognized stored values.
     */
    private static final float TEXT_SCALE_LEVEL_1 = 0.77f;
    private static final float TEXT_SCALE_LEVEL_2 = 0.88f;
    private static final float TEXT_SCALE_LEVEL_3 = 1f;
    private static final float TEXT_SCALE_LEVEL_4 = 1.11f;
    private static final float TEXT_SCALE_LEVEL_5 = 1.22f;
    private static final float TEXT_SCALE_LEVEL_6 = 1.33f;
    private static final float TEXT_SCALE_LEVEL_7 = 1.44f;

    /**
     * Filter toggles whose selected state mirrors the stored filter state for that category.
     */
    private TextView mTvFilterScroll;
    private TextView mTvFilterTop;
    private TextView mTvFilterBottom;
    private TextView mTvFilterColor;
    private SeekBar mTextSizeSeekBar;
    private SeekBar mRegionSeekBar;
    private SeekBar mSpeedSeekBar;
    private SeekBar mAlphaSeekBar;
    private View mAddKeyword;
    private View mEditKeyword;

    /**
     * Optional callbacks that may be null; every handler below checks before calling one.
     */
    private OnConfChangeListener<Boolean> mOnFilterScrollChangeListener;
    private OnConfChangeListener<Boolean> mOnFilterTopChangeListener;
    private OnConfChangeListener<Boolean> mOnFilterBottomChangeListener;
    private OnConfChangeListener<Boolean> mOnFilterColorChangeListener;
    private OnTextSizeChangeListener mOnTextSizeChangeListener;
    private OnRegionChangeListener mOnRegionChangeListener;
    private OnSpeedChangeListener mOnSpeedChangeListener;
    private OnAlphaChangeListener mOnAlphaChangeListener;
    private OnKeywordFilterListener mOnKeywordFilterListener;


    public DanmukuSettingView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public DanmukuSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanmukuSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. The layout is attached to this view, so the lookups below
     * find its children. Each init step then reads storage and wires one control group; listener
     * fields are still null at this point.
     */
    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_danmuku_setting, this, true);
        mTvFilterScroll = view.findViewById(R.id.tv_filter_scroll);
        mTvFilterTop = view.findViewById(R.id.tv_filter_top);
        mTvFilterBottom = view.findViewById(R.id.tv_filter_bottom);
        mTvFilterColor = view.findViewById(R.id.tv_filter_color);
        mTextSizeSeekBar = view.findViewById(R.id.sb_text_size);
        mRegionSeekBar = view.findViewById(R.id.sb_region);
        mSpeedSeekBar = view.findViewById(R.id.sb_speed);
        mAlphaSeekBar =  view.findViewById(R.id.sb_alpha);
        mAddKeyword = view.findViewById(R.id.add_filter_keyword);
        mEditKeyword = view.findViewById(R.id.edit_filter_keyword);

        initFilterConf();
        initTextSizeConf();
        initRegionConf();
        initSpeedConf();
        initAlphaConf();
        initKeywordFilterConf();
    }

    /**
     * Stored alpha is a fraction shown as a percent: 0.5 restores progress 50, and the int cast
     * truncates, so 0.505 also gives 50.
     */
    private void initAlphaConf() {
        float alpha = DanmukuPersistStorage.getInstance().getAlpha();
        mAlphaSeekBar.setProgress((int) (alpha *100));
        mAlphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnAlphaChangeListener != null) {
                    mOnAlphaChangeListener.onChange(progress/100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnAlphaChangeListener != null) {
                    int progress = seekBar.getProgress();
                    mOnAlphaChangeListener.onChange(progress/100f);

                    DanmukuPersistStorage.getInstance().saveAlpha(progress/100f);
                }
            }
        });
    }

    /**
     * Restores the four toggles from storage, then gives each one the same click sequence: read
     * selected, invert, save the inverted value, then notify.
     */
    private void initFilterConf() {
        boolean scrollState = DanmukuPersistStorage.getInstance().getFilterScrollState();
        boolean topState = DanmukuPersistStorage.getInstance().getFilterTopState();
        boolean bottomState = DanmukuPersistStorage.getInstance().getFilterBottomState();
        boolean colorState = DanmukuPersistStorage.getInstance().getFilterColorState();

        mTvFilterScroll.setSelected(scrollState);
        mTvFilterTop.setSelected(topState);
        mTvFilterBottom.setSelected(bottomState);
        mTvFilterColor.setSelected(colorState);

        mTvFilterScroll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new value is the inverse of the current selected state. Storage is written
                // before the listener check, so a toggle is saved even with no listener.
                boolean selected = mTvFilterScroll.isSelected();
                mTvFilterScroll.setSelected(!selected);

                DanmukuPersistStorage.getInstance().saveFilterScrollState(!selected);

                if (mOnFilterScrollChangeListener == null) {
                    return;
                }

                mOnFilterScrollChangeListener.onChange(!selected);
            }
        });

        mTvFilterTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = mTvFilterTop.isSelected();
                mTvFilterTop.setSelected(!selected);

                DanmukuPersistStorage.getInstance().saveFilterTopState(!selected);

                if (mOnFilterTopChangeListener == null) {
                    return;
                }

                mOnFilterTopChangeListener.onChange(!selected);
            }
        });

        mTvFilterBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = mTvFilterBottom.isSelected();
                mTvFilterBottom.setSelected(!selected);

                DanmukuPersistStorage.getInstance().saveFilterBottomState(!selected);

                if (mOnFilterBottomChangeListener == null) {
                    return;
                }
                mOnFilterBottomChangeListener.onChange(!selected);
            }
        });

        mTvFilterColor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selected = mTvFilterColor.isSelected();
                mTvFilterColor.setSelected(!selected);

                DanmukuPersistStorage.getInstance().saveFilterColorState(!selected);

                if (mOnFilterColorChangeListener == null) {
                    return;
                }
                mOnFilterColorChangeListener.onChange(!selected);
            }
        });
    }

    /**
     * Keyword buttons keep no state here; they only delegate to the keyword listener, and a tap
     * does nothing when none is set.
     */
    private void initKeywordFilterConf() {
        mAddKeyword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnKeywordFilterListener != null) {
                    mOnKeywordFilterListener.onAddKeyword();
                }
            }
        });
        mEditKeyword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnKeywordFilterListener != null) {
                    mOnKeywordFilterListener.onEditKeyword();
                }
            }
        });
    }

    /**
     * Region is stored as the raw seek-bar progress, with no scaling in either direction.
     */
    private void initRegionConf() {
        int region = DanmukuPersistStorage.getInstance().getRegion();
        mRegionSeekBar.setProgress(region);
        mRegionSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnRegionChangeListener == null) {
                    return;
                }
                mOnRegionChangeListener.onChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnRegionChangeListener == null) {
                    return;
                }
                int progress = seekBar.getProgress();

                mOnRegionChangeListener.onChange(progress);

                DanmukuPersistStorage.getInstance().saveRegion(progress);
            }
        });
    }

    /**
     * Inverse of the progress-to-speed mapping below. Speeds above 1 land under 10: speed 3 gives
     * 10 - 3 = 7. Other speeds land above 10 through the reciprocal: 0.25 gives (int) 4 + 10 = 14,
     * and speed 1 gives 11, which maps back to speed 1.
     */
    private void initSpeedConf() {
        float speed = DanmukuPersistStorage.getInstance().getScrollSpeed();
        if (speed > 1) {
            mSpeedSeekBar.setProgress(10 - (int) speed);
        }else{
            int progress = (int) (1/speed) + 10;
            mSpeedSeekBar.setProgress(progress);
        }

        mSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnSpeedChangeListener == null) {
                    return;
                }
                float speed = 1f;
                float i = 10 - progress;
                if (i > 0 ) {
                    speed = speed * i;
                }else if (i < 0){
                    speed = speed / -i;
                }

                mOnSpeedChangeListener.onChange(speed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnSpeedChangeListener == null) {
                    return;
                }

                float speed = 1f;
                float i = 10 - seekBar.getProgress();
                if (i > 0 ) {
                    speed = speed * i;
                }else if (i < 0){
                    speed = speed / -i;
                }
                mOnSpeedChangeListener.onChange(speed);

                DanmukuPersistStorage.getInstance().saveScrollSpeed(speed);
            }
        });
    }

    /**
     * Exact float equality matches because values saved by this view come straight from
     * getTextScale's constants. Any other stored value falls back to position 2.
     */
    private void initTextSizeConf() {
        float scaleTextSize = DanmukuPersistStorage.getInstance().getScaleTextSize();
        if (scaleTextSize == TEXT_SCALE_LEVEL_1) {
            mTextSizeSeekBar.setProgress(0);
        } else if (scaleTextSize == TEXT_SCALE_LEVEL_2) {
            mTextSizeSeekBar.setProgress(1);
        } else if (scaleTextSize == TEXT_SCALE_LEVEL_3) {
            mTextSizeSeekBar.setProgress(2);
        } else if (scaleTextSize == TEXT_SCALE_LEVEL_4) {
            mTextSizeSeekBar.setProgress(3);
        } else if (scaleTextSize == TEXT_SCALE_LEVEL_5) {
            mTextSizeSeekBar.setProgress(4);
        } else if (scaleTextSize == TEXT_SCALE_LEVEL_6) {
            mTextSizeSeekBar.setProgress(5);
        } else if (scaleTextSize == TEXT_SCALE_LEVEL_7) {
            mTextSizeSeekBar.setProgress(6);
        }else{
            mTextSizeSeekBar.setProgress(2);
        }
        mTextSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnTextSizeChangeListener == null) {
                    return;
                }
                float scaleLevel = getTextScale(progress);

                mOnTextSizeChangeListener.onChange(scaleLevel);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnTextSizeChangeListener == null) {
                    return;
                }
                int progress = seekBar.getProgress();

                float scaleLevel = getTextScale(progress);
                mOnTextSizeChangeListener.onChange(scaleLevel);

                DanmukuPersistStorage.getInstance().saveScaleTextSize(scaleLevel);
            }
        });
    }

    /**
     * Maps positions 0 to 6 onto the seven scale constants. Any other progress keeps the 1f
     * default, the same scale as position 2.
     */
    private float getTextScale(int progress) {
        float scaleLevel = 1f;
        switch (progress) {
            case 0:
                scaleLevel = TEXT_SCALE_LEVEL_1;
                break;
            case 1:
                scaleLevel = TEXT_SCALE_LEVEL_2;
                break;
            case 2:
                scaleLevel = TEXT_SCALE_LEVEL_3;
                break;
            case 3:
                scaleLevel = TEXT_SCALE_LEVEL_4;
                break;
            case 4:
                scaleLevel = TEXT_SCALE_LEVEL_5;
                break;
            case 5:
                scaleLevel = TEXT_SCALE_LEVEL_6;
                break;
            case 6:
                scaleLevel = TEXT_SCALE_LEVEL_7;
                break;
        }
        return scaleLevel;
    }

    /**
     * Each setter replaces the previous listener. Passing null silences that control's callbacks,
     * and for the seek bars it also stops their saves.
     */
    public void setOnAlphaChangeListener(OnAlphaChangeListener onAlphaChangeListener) {
        mOnAlphaChangeListener = onAlphaChangeListener;
    }

    public void setOnFilterBottomChangeListener(OnConfChangeListener<Boolean> onFilterBottomChangeListener) {
        mOnFilterBottomChangeListener = onFilterBottomChangeListener;
    }

    public void setOnFilterColorChangeListener(OnConfChangeListener<Boolean> onFilterColorChangeListener) {
        mOnFilterColorChangeListener = onFilterColorChangeListener;
    }

    public void setOnFilterScrollChangeListener(OnConfChangeListener<Boolean> onFilterScrollChangeListener) {
        mOnFilterScrollChangeListener = onFilterScrollChangeListener;
    }

    public void setOnFilterTopChangeListener(OnConfChangeListener<Boolean> onFilterTopChangeListener) {
        mOnFilterTopChangeListener = onFilterTopChangeListener;
    }

    public void setOnKeywordFilterListener(OnKeywordFilterListener onKeywordFilterListener) {
        mOnKeywordFilterListener = onKeywordFilterListener;
    }

    public void setOnRegionChangeListener(OnRegionChangeListener onRegionChangeListener) {
        mOnRegionChangeListener = onRegionChangeListener;
    }

    public void setOnSpeedChangeListener(OnSpeedChangeListener onSpeedChangeListener) {
        mOnSpeedChangeListener = onSpeedChangeListener;
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener onTextSizeChangeListener) {
        mOnTextSizeChangeListener = onTextSizeChangeListener;
    }

    /**
     * Generic change callback; this view uses it with Boolean for the four filter toggles, passing
     * the toggle's new state.
     */
    public interface OnConfChangeListener<T> {
        void onChange(T value);
    }

    public interface OnTextSizeChangeListener {
        void onChange(float scale);
    }

    public interface OnRegionChangeListener {
        void onChange(int region);
    }

    /**
     * Receives the speed factor from the seek-bar mapping, such as 3 or 0.25, not the raw
     * progress.
     */
    public interface OnSpeedChangeListener {
        void onChange(float t);
    }

    /**
     * Receives alpha as progress/100f.
     */
    public interface OnAlphaChangeListener {
        void onChange(float t);
    }

    /**
     * Only signals taps on the two keyword buttons; adding or editing keywords is left to the
     * implementer.
     */
    public interface OnKeywordFilterListener {
        void onAddKeyword();
        void onEditKeyword();
    }
}
