package com.welmerel.cartoon;

public final class R$color {
  public static final int ct_alpha_black=0x7f060038;

  public static final int ct_alpha_n900=0x7f060039;

  public static final int ct_alpha_yellow=0x7f06003a;

  public static final int ct_black=0x7f06003b;

  public static final int ct_blue=0x7f06003c;

  public static final int ct_green=0x7f06003d;

  public static final int ct_n100=0x7f06003e;

  public static final int ct_n200=0x7f06003f;

  public static final int ct_n300=0x7f060040;

  public static final int ct_n400=0x7f060041;

  /**
   * ct_n50 (0x7f060042) sorts after ct_n400 and before ct_n500 because "n50" is a prefix of
   * "n500"; the same placement shows in R$attr for color_n50.
   */
  public static final int ct_n50=0x7f060042;

  public static final int ct_n500=0x7f060043;

  public static final int ct_n600=0x7f060044;

  public static final int ct_n700=0x7f060045;

  public static final int ct_n800=0x7f060046;

  public static final int ct_n900=0x7f060047;

  public static final int ct_n950=0x7f060048;

  public static final int ct_nfuck=0x7f060049;

  public static final int ct_orange=0x7f06004a;

  public static final int ct_pink_light=0x7f06004b;

  public static final int ct_white=0x7f06004c;

  public static final int ct_yellow=0x7f06004d;

  public static final int ct_yellow_dark=0x7f06004e;

  public static final int ct_yellow_fuck=0x7f06004f;

  private R$color() {}
}
