/*
 * Holds one plurals resource identifier as a non-final static value that repeats the digits of its
 * name.
 */
package com.garbeno.groupinboxtabs;

public final class R$plurals {
  public static int plurals_2131886100 = 2131886100;
}
