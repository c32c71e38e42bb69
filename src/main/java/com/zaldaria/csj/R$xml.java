/*
 * Holds the generated integer id for the csj_file_paths XML resource.
 */
package com.zaldaria.csj;

public final class R$xml {
  private R$xml() {
  }

  public static final int csj_file_paths=0x7f130001;
}
