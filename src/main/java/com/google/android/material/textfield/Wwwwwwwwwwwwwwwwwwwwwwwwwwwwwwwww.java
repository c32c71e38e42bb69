package com.google.android.material.textfield;

import android.view.View;
import android.view.ViewStructure;

/** Helper class for accessing view related autofill APIs. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

  /** Call through to {@link View#dispatchProvideAutofillStructure(ViewStructure, int)}. */
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      View view, ViewStructure structure, int flags) {
    // Requires API 26. The flags are passed through unchanged to the view's own autofill dispatch.
    view.dispatchProvideAutofillStructure(structure, flags);
  }
}
