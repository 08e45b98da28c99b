/*
 * Maps string resource names to int identifiers, each a non-final public static field set to the
 * number in its name, so readers load the value at run time.
 */
package com.garbeno.grouppaging;

public final class R$string {
  /**
   * All eighteen values run consecutively from 2132018092 to 2132018109, each one above the field
   * declared before it.
   */
  public static int string_2132018092 = 2132018092;

  public static int string_2132018093 = 2132018093;

  public static int string_2132018094 = 2132018094;

  public static int string_2132018095 = 2132018095;

  public static int string_2132018096 = 2132018096;

  public static int string_2132018097 = 2132018097;

  public static int string_2132018098 = 2132018098;

  public static int string_2132018099 = 2132018099;

  public static int string_2132018100 = 2132018100;

  public static int string_2132018101 = 2132018101;

  public static int string_2132018102 = 2132018102;

  public static int string_2132018103 = 2132018103;

  public static int string_2132018104 = 2132018104;

  public static int string_2132018105 = 2132018105;

  public static int string_2132018106 = 2132018106;

  public static int string_2132018107 = 2132018107;

  public static int string_2132018108 = 2132018108;

  public static int string_2132018109 = 2132018109;
}
