/*
 * Holds ten public static int fields that rise from 2131689472 to 2131689492; a span of 20 over
 * ten fields leaves gaps, and no field here holds 2131689473, for example.
 */
package co.renmetor.conversation;

public final class R$menu {
  public static int menu1 = 2131689472;

  public static int menu2 = 2131689474;

  public static int menu3 = 2131689475;

  public static int menu4 = 2131689476;

  public static int menu5 = 2131689477;

  public static int menu6 = 2131689478;

  public static int menu7 = 2131689488;

  public static int menu8 = 2131689489;

  public static int menu9 = 2131689491;

  public static int menu10 = 2131689492;
}
