package com.google.android.material.appbar;

import android.widget.Toolbar;

/** Helper class for accessing {@link Toolbar#getTitleMarginBottom()}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Call through to {@link Toolbar#getTitleMarginBottom()}. */
  public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Toolbar toolbar) {
    // Requires API 24 or later, since Toolbar gained this getter only then. Value is in pixels.
    return toolbar.getTitleMarginBottom();
  }
}
