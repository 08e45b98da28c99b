/*
 * Holds twelve integer string identifiers for the core package, each named after the value it is
 * initialised with. The fields are static and not final, so each name has one shared value that
 * can be reassigned.
 */
package com.garbeno.core;

public final class R$string {
  public static int string2132017153 = 2132017153;

  public static int string2132017708 = 2132017708;

  public static int string2132017767 = 2132017767;

  public static int string2132017771 = 2132017771;

  public static int string2132018134 = 2132018134;

  public static int string2132018452 = 2132018452;

  public static int string2132019177 = 2132019177;

  public static int string2132019285 = 2132019285;

  public static int string2132019287 = 2132019287;

  public static int string2132019296 = 2132019296;

  public static int string2132019419 = 2132019419;

  public static int string2132019569 = 2132019569;
}
