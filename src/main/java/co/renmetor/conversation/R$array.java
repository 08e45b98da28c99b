/*
 * Exposes one mutable public static int field, array1, with no logic around it.
 */
package co.renmetor.conversation;

public final class R$array {
  public static int array1 = 2130903050;
}
