/*
 * Holds one array resource identifier as a non-final static value that repeats the digits of its
 * name.
 */
package com.garbeno.groupinboxtabs;

public final class R$array {
  public static int array_2130903049 = 2130903049;
}
