/*
 * Holds 47 public static int fields with no logic; any code that can see the class can read or
 * reassign them. The values form two rising runs. The first goes from layout1 through layout21,
 * and the second from layout22 through layout47 starts lower and stays below the first.
 */
package co.renmetor.conversation;

public final class R$layout {
  public static int layout1 = 2131558866;

  public static int layout2 = 2131558872;

  public static int layout3 = 2131558874;

  public static int layout4 = 2131558881;

  public static int layout5 = 2131558884;

  public static int layout6 = 2131558888;

  public static int layout7 = 2131559198;

  public static int layout8 = 2131559209;

  public static int layout9 = 2131559210;

  public static int layout10 = 2131559233;

  public static int layout11 = 2131559270;

  public static int layout12 = 2131559299;

  public static int layout13 = 2131559404;

  /**
   * layout14 = 2131559910 is 506 above layout13 = 2131559404, so neighbouring fields can hold
   * values that are far apart.
   */
  public static int layout14 = 2131559910;

  public static int layout15 = 2131559912;

  public static int layout16 = 2131559920;

  public static int layout17 = 2131559921;

  public static int layout18 = 2131559924;

  public static int layout19 = 2131559925;

  public static int layout20 = 2131559926;

  public static int layout21 = 2131559932;

  /**
   * layout22 = 2131558440 restarts the order 426 below layout1 = 2131558866, and its run ends at
   * layout47 = 2131558863, still 3 below layout1.
   */
  public static int layout22 = 2131558440;

  public static int layout23 = 2131558441;

  public static int layout24 = 2131558459;

  public static int layout25 = 2131558463;

  public static int layout26 = 2131558674;

  public static int layout27 = 2131558687;

  public static int layout28 = 2131558690;

  public static int layout29 = 2131558784;

  public static int layout30 = 2131558785;

  public static int layout31 = 2131558796;

  public static int layout32 = 2131558798;

  public static int layout33 = 2131558799;

  public static int layout34 = 2131558802;

  public static int layout35 = 2131558804;

  public static int layout36 = 2131558806;

  public static int layout37 = 2131558839;

  public static int layout38 = 2131558840;

  public static int layout39 = 2131558854;

  public static int layout40 = 2131558855;

  public static int layout41 = 2131558856;

  public static int layout42 = 2131558857;

  public static int layout43 = 2131558858;

  public static int layout44 = 2131558860;

  public static int layout45 = 2131558861;

  public static int layout46 = 2131558862;

  public static int layout47 = 2131558863;
}
