/*
 * Holds fourteen non-final static ints, a through n, read at run time; their values rise strictly
 * in name order from 2131558437 to 2131559313, so no two are equal.
 */
package com.garbeno.coreui;

public final class R$layout {
  public static int a = 2131558437;

  public static int b = 2131558465;

  public static int c = 2131558673;

  public static int d = 2131558675;

  public static int e = 2131558794;

  public static int f = 2131558795;

  public static int g = 2131558829;

  public static int h = 2131559205;

  public static int i = 2131559206;

  public static int j = 2131559207;

  public static int k = 2131559278;

  public static int l = 2131559300;

  public static int m = 2131559312;

  public static int n = 2131559313;
}
