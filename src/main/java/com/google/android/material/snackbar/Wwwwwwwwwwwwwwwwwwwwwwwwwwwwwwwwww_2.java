package com.google.android.material.snackbar;

import android.view.accessibility.AccessibilityManager;

/** Helper class for {@link AccessibilityManager#getRecommendedTimeoutMillis(int, int)} */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Call through to {@link AccessibilityManager#getRecommendedTimeoutMillis(int, int)}. */
  public static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AccessibilityManager manager, int originalTimeout, int flags) {
    // Requires API 29. The result can exceed originalTimeout when the user has set a longer
    // accessibility timeout.
    return manager.getRecommendedTimeoutMillis(originalTimeout, flags);
  }
}
