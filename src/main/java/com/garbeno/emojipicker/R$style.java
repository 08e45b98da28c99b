/*
 * Holds two style constants: a dialog style and a theme.
 */
package com.garbeno.emojipicker;

public final class R$style {
  public static int emoji_picker_dialog = 2132083240;

  public static int emoji_picker_theme = 2132083294;
}
