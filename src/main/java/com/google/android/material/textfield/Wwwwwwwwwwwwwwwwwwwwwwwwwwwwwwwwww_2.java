package com.google.android.material.textfield;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

/** Helper class for {@link android.view.ViewStructure#setAutofillId(AutofillId)} */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Call through to {@link android.view.ViewStructure#setAutofillId(AutofillId)}. */
  public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewStructure structure, AutofillId autofillId) {
    // Requires API 26. The given id replaces the id the structure was created with.
    structure.setAutofillId(autofillId);
  }
}
