/*
 * Names three animation resources by fixed int ids in the 0x7f01 block.
 */
package com.welmerel.cartoon;

public final class R$anim {
  public static final int anim_loading=0x7f01000c;

  public static final int sheet_dialog_in=0x7f01004f;

  public static final int sheet_dialog_out=0x7f010050;

  private R$anim() {}
}
