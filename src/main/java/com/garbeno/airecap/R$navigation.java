/*
 * Holds one public static int constant, named for a navigation resource.
 */
package com.garbeno.airecap;

public final class R$navigation {
  public static int aiRecapNavigation = 2131820545;
}
