/*
 * Holds int constants for nine string names, emoji_category_1 through emoji_category_9, matching
 * the category drawables in count.
 */
package com.garbeno.emojipicker;

public final class R$string {
  public static int emoji_category_1 = 2132017862;

  public static int emoji_category_2 = 2132017863;

  public static int emoji_category_3 = 2132017864;

  public static int emoji_category_4 = 2132017865;

  public static int emoji_category_5 = 2132017866;

  public static int emoji_category_6 = 2132017867;

  public static int emoji_category_7 = 2132017868;

  public static int emoji_category_8 = 2132017869;

  public static int emoji_category_9 = 2132017870;
}
