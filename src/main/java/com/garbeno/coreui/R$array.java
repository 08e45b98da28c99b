/*
 * Holds one static int, a; it is not final, so callers read it at run time instead of having it
 * inlined.
 */
package com.garbeno.coreui;

public final class R$array {
  public static int a = 2130903047;
}
