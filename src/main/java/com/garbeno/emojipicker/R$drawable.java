/*
 * Holds int constants keyed by drawable name for the emoji picker: one picker entry and nine
 * category entries numbered 1 to 9.
 */
package com.garbeno.emojipicker;

public final class R$drawable {
  public static int ic_emoji_picker = 2131231058;

  public static int ic_emoji_category_1 = 2131231229;

  public static int ic_emoji_category_2 = 2131231230;

  public static int ic_emoji_category_3 = 2131231231;

  public static int ic_emoji_category_4 = 2131231232;

  public static int ic_emoji_category_5 = 2131231233;

  public static int ic_emoji_category_6 = 2131231234;

  public static int ic_emoji_category_7 = 2131231235;

  public static int ic_emoji_category_8 = 2131231236;

  public static int ic_emoji_category_9 = 2131231237;
}
