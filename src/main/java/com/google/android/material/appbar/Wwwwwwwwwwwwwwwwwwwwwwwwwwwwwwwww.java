package com.google.android.material.appbar;

import android.widget.Toolbar;

/** Helper class for accessing {@link Toolbar#getTitleMarginEnd()}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

  /** Call through to {@link Toolbar#getTitleMarginEnd()}. */
  public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Toolbar toolbar) {
    // Requires API 24. "End" follows layout direction, so it is the left side in RTL.
    return toolbar.getTitleMarginEnd();
  }
}
