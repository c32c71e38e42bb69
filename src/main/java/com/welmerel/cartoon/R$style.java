package com.welmerel.cartoon;

public final class R$style {
  public static final int ActionSheetDialogAnimation=0x7f110000;

  public static final int AppBottomSheetDialogTheme=0x7f11000a;

  public static final int CircleStyle=0x7f1100ed;

  public static final int CtAppTheme=0x7f1100ee;

  /**
   * CtAppTheme_FullScreen (0x7f1100ef) precedes CtAppTheme_Night because "F" sorts before "N".
   */
  public static final int CtAppTheme_FullScreen=0x7f1100ef;

  public static final int CtAppTheme_Night=0x7f1100f0;

  public static final int CtAppTheme_Night_FullScreen=0x7f1100f1;

  public static final int CustomBottomSheetStyle=0x7f1100f2;

  public static final int DynamicTabLayout=0x7f1100f4;

  public static final int FilterVideosTabLayout=0x7f1100fe;

  public static final int LoadingDialogStyle=0x7f1100ff;

  /**
   * RoundedStyle_20dp (0x7f110122) sorts before RoundedStyle_4dp (0x7f110123) because names
   * compare character by character, "2" before "4", not by number.
   */
  public static final int RoundedStyle_12dp=0x7f110121;

  public static final int RoundedStyle_20dp=0x7f110122;

  public static final int RoundedStyle_4dp=0x7f110123;

  public static final int RoundedStyle_8dp=0x7f110124;

  public static final int ScheduleTabLayout=0x7f110137;

  public static final int Theme_MyCartoon=0x7f1101fd;

  public static final int VideoDetailTabLayout=0x7f11022f;

  private R$style() {}
}
