/*
 * Callback that receives the current filter keywords as an array.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

public interface OnFilterKeywordChangeListener {
    void onChange(String[] keywords);
}
