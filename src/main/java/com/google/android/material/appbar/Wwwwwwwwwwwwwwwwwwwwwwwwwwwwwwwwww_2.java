package com.google.android.material.appbar;

import android.widget.Toolbar;

/** Helper class for accessing {@link Toolbar#getTitleMarginStart()}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Call through to {@link Toolbar#getTitleMarginStart()}. */
  public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Toolbar toolbar) {
    // Requires API 24. "Start" follows layout direction, so it is the right side in RTL.
    return toolbar.getTitleMarginStart();
  }
}
