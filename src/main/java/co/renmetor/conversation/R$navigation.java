/*
 * Exposes a single mutable public static int field, navigation1, and nothing else.
 */
package co.renmetor.conversation;

public final class R$navigation {
  public static int navigation1 = 2131820548;
}
