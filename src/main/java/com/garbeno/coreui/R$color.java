/*
 * Holds static int fields named a through u that other code reads by name. None is final, so Java
 * does not copy the values into callers at compile time, and each read fetches the field's current
 * value.
 */
package com.garbeno.coreui;

public final class R$color {
  public static int a = 2131099679;

  public static int b = 2131099771;

  public static int c = 2131099772;

  public static int d = 2131099774;

  public static int e = 2131099775;

  public static int f = 2131099776;

  public static int g = 2131099777;

  public static int h = 2131099778;

  public static int i = 2131099779;

  public static int j = 2131099780;

  public static int k = 2131099781;

  public static int l = 2131099782;

  public static int m = 2131099783;

  public static int n = 2131099784;

  public static int o = 2131099785;

  /**
   * Values rise strictly in name order but not evenly: o is 2131099785, and p jumps to 2131103638.
   */
  public static int p = 2131103638;

  public static int q = 2131104301;

  public static int r = 2131104302;

  public static int s = 2131104303;

  public static int t = 2131104305;

  public static int u = 2131104308;
}
