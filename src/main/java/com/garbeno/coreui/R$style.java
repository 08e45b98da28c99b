package com.garbeno.coreui;

/**
 * Non-final statics, read at run time at each use.
 */
public final class R$style {
  public static int a = 2132083291;

  public static int b = 2132083292;

  public static int c = 2132083404;

  public static int d = 2132083626;
}
