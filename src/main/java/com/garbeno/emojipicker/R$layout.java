/*
 * Holds the single layout constant that FragmentEmojiPickerBinding.inflate uses.
 */
package com.garbeno.emojipicker;

public final class R$layout {
  public static int fragment_emoji_picker = 2131558871;
}
