/*
 * Holds non-final static int fields named by single letters, read at run time. Uppercase names are
 * declared first, but the values follow a different order: they rise from a through z and then go
 * on from A through J.
 */
package com.garbeno.coreui;

public final class R$drawable {
  /**
   * A is 2131231220, just above z at 2131231207, so by value the uppercase fields come after the
   * lowercase ones even though they are declared first.
   */
  public static int A = 2131231220;

  public static int B = 2131231221;

  public static int C = 2131231225;

  public static int D = 2131231267;

  public static int E = 2131231268;

  public static int F = 2131231269;

  public static int G = 2131231270;

  public static int H = 2131231298;

  public static int I = 2131231375;

  public static int J = 2131231413;

  public static int a = 2131230883;

  public static int b = 2131230884;

  public static int c = 2131230885;

  public static int d = 2131230903;

  public static int e = 2131230907;

  public static int f = 2131230986;

  public static int g = 2131230987;

  public static int h = 2131230988;

  public static int i = 2131230993;

  public static int j = 2131230996;

  public static int k = 2131230998;

  public static int l = 2131231008;

  public static int m = 2131231010;

  public static int n = 2131231018;

  public static int o = 2131231019;

  public static int p = 2131231024;

  public static int q = 2131231031;

  public static int r = 2131231032;

  public static int s = 2131231035;

  public static int t = 2131231037;

  public static int u = 2131231042;

  public static int v = 2131231043;

  public static int w = 2131231051;

  public static int x = 2131231064;

  public static int y = 2131231205;

  public static int z = 2131231207;
}
