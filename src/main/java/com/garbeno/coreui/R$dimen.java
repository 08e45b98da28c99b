/*
 * Holds seven non-final static ints, a through g, whose values rise in name order from 2131165343
 * to 2131166282.
 */
package com.garbeno.coreui;

public final class R$dimen {
  public static int a = 2131165343;

  public static int b = 2131166271;

  public static int c = 2131166273;

  public static int d = 2131166275;

  public static int e = 2131166276;

  public static int f = 2131166279;

  public static int g = 2131166282;
}
