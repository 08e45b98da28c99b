/*
 * Groups four public static int ID constants, each a fixed numeric literal.
 */
package com.garbeno.airecap;

public final class R$id {
  public static int resourceIdA = 2131361915;

  public static int fragmentContainerId = 2131362700;

  public static int toolbarId = 2131363108;

  public static int contentViewId = 2131363117;
}
