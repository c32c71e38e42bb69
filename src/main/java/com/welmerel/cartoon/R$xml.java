package com.welmerel.cartoon;

/**
 * XML resource IDs, type byte 0x13. file_paths 0x7f130002 is entry 2 and network_security_config
 * 0x7f130003 is entry 3.
 */
public final class R$xml {
  public static final int file_paths=0x7f130002;

  public static final int network_security_config=0x7f130003;

  /**
   * The private constructor keeps this constants holder from being instantiated.
   */
  private R$xml() {}
}
