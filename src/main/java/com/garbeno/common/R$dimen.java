/*
 * Holds a single dimension resource identifier as a public static int.
 */
package com.garbeno.common;

public final class R$dimen {
    public static int dimen_7f070051=0x7f070051;
}
