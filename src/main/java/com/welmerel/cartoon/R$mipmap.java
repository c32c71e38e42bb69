package com.welmerel.cartoon;

/**
 * Launcher icon IDs, type byte 0x0d. ic_launcher 0x7f0d0000 is entry 0, ic_launcher_foreground is
 * entry 1 and ic_launcher_round is entry 2. These are mipmap IDs, not R$drawable IDs, so a
 * drawable lookup must use this class.
 */
public final class R$mipmap {
  public static final int ic_launcher=0x7f0d0000;

  public static final int ic_launcher_foreground=0x7f0d0001;

  public static final int ic_launcher_round=0x7f0d0002;

  /**
   * The private constructor keeps this constants holder from being instantiated.
   */
  private R$mipmap() {}
}
