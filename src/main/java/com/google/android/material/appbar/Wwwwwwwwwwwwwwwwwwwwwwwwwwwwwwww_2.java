package com.google.android.material.appbar;

import android.widget.Toolbar;

/** Helper class for accessing {@link Toolbar#getTitleMarginTop()}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Call through to {@link Toolbar#getTitleMarginTop()}. */
  public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Toolbar toolbar) {
    // Requires API 24 or later. Returns the top title margin in pixels.
    return toolbar.getTitleMarginTop();
  }
}
