/*
 * Holds ten public static int fields whose values rise with the suffix, from 2131230901 in
 * drawable1 to 2131231476 in drawable10, a span of 575.
 */
package co.renmetor.conversation;

public final class R$drawable {
  public static int drawable1 = 2131230901;

  public static int drawable2 = 2131230936;

  public static int drawable3 = 2131230977;

  public static int drawable4 = 2131231201;

  public static int drawable5 = 2131231271;

  public static int drawable6 = 2131231367;

  /**
   * drawable7 = 2131231368 is exactly one above drawable6 = 2131231367, the only pair of
   * neighbours here with no gap.
   */
  public static int drawable7 = 2131231368;

  public static int drawable8 = 2131231397;

  public static int drawable9 = 2131231414;

  public static int drawable10 = 2131231476;
}
