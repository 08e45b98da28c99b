/*
 * Holds one integer plurals identifier for the conversation toolbar package.
 */
package com.garbeno.conversationtoolbar;

public final class R$plurals {
  public static int conversationCountPlural = 2131886091;
}
