/*
 * Exposes two mutable public static int fields, anim1 and anim2, whose values differ by exactly
 * one.
 */
package co.renmetor.conversation;

public final class R$anim {
  public static int anim1 = 2130772032;

  public static int anim2 = 2130772033;
}
