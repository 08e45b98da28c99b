/*
 * Holds the one int constant for the raw resource named emojis.
 */
package com.garbeno.emojipicker;

public final class R$raw {
  public static int emojis = 2131951618;
}
