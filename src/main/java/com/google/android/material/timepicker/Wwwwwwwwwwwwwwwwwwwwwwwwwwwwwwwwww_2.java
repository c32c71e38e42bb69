package com.google.android.material.timepicker;

import android.os.LocaleList;
import android.widget.EditText;

/** Helper class for {@link EditText#setImeHintLocales(LocaleList)}. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Sets the input method editor hint's locale list. */
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EditText editText, LocaleList localeList) {
    // Requires API 24. Passing null clears any previously set locale hint.
    editText.setImeHintLocales(localeList);
  }
}
