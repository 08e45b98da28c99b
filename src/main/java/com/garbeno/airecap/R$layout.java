/*
 * Holds one public static int layout ID constant as a literal.
 */
package com.garbeno.airecap;

public final class R$layout {
  public static int activityAiRecapLayout = 2131558438;
}
