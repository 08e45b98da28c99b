/*
 * Holds non-final static int fields named by single letters. As in R$drawable, the uppercase names
 * are declared first, but the values rise from a through z and then go on from A through D.
 */
package com.garbeno.coreui;

public final class R$id {
  /**
   * A at 2131362854 is three above z at 2131362851, so only a small gap separates the lowercase
   * and uppercase runs.
   */
  public static int A = 2131362854;

  public static int B = 2131363049;

  public static int C = 2131363067;

  public static int D = 2131363108;

  public static int a = 2131361850;

  public static int b = 2131361952;

  public static int c = 2131361961;

  public static int d = 2131362008;

  public static int e = 2131362029;

  public static int f = 2131362031;

  public static int g = 2131362049;

  public static int h = 2131362076;

  public static int i = 2131362208;

  public static int j = 2131362211;

  public static int k = 2131362212;

  public static int l = 2131362238;

  public static int m = 2131362281;

  public static int n = 2131362284;

  public static int o = 2131362292;

  public static int p = 2131362370;

  public static int q = 2131362513;

  public static int r = 2131362555;

  public static int s = 2131362645;

  public static int t = 2131362646;

  public static int u = 2131362823;

  public static int v = 2131362839;

  public static int w = 2131362840;

  public static int x = 2131362849;

  public static int y = 2131362850;

  public static int z = 2131362851;
}
