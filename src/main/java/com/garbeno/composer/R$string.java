/*
 * Holds one integer string identifier used by the composer package.
 */
package com.garbeno.composer;

public final class R$string {
  public static int composerStringResource = 2132018838;
}
