/*
 * Holds two integer string identifiers for the conversation toolbar package.
 */
package com.garbeno.conversationtoolbar;

public final class R$string {
  public static int conversationSubtitleString = 2132019264;

  public static int conversationTitleString = 2132018145;
}
