/*
 * Exposes two mutable public static int fields; raw2 is 5 above raw1.
 */
package co.renmetor.conversation;

public final class R$raw {
  public static int raw1 = 2131951625;

  public static int raw2 = 2131951630;
}
