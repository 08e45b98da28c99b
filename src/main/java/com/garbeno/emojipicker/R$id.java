/*
 * Holds six int constants keyed by view id name for the emoji picker's views.
 */
package com.garbeno.emojipicker;

public final class R$id {
  public static int category_scroll_view = 2131362362;

  public static int category_container = 2131362363;

  public static int search_input_layout = 2131362364;

  public static int emoji_recycler_view = 2131362365;

  public static int bottom_container = 2131362728;

  public static int loading_progress = 2131362850;
}
