/*
 * Holds thirteen public static int fields that rise with their suffix, from 2131886083 to
 * 2131886110, a span of 27.
 */
package co.renmetor.conversation;

public final class R$plurals {
  public static int plurals1 = 2131886083;

  public static int plurals2 = 2131886085;

  public static int plurals3 = 2131886090;

  /**
   * plurals4 through plurals7 hold four consecutive numbers, 2131886094 to 2131886097.
   */
  public static int plurals4 = 2131886094;

  public static int plurals5 = 2131886095;

  public static int plurals6 = 2131886096;

  public static int plurals7 = 2131886097;

  public static int plurals8 = 2131886099;

  public static int plurals9 = 2131886101;

  public static int plurals10 = 2131886105;

  public static int plurals11 = 2131886106;

  public static int plurals12 = 2131886107;

  public static int plurals13 = 2131886110;
}
