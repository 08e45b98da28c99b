/*
 * Holds three color resource identifiers as public static int fields.
 */
package com.garbeno.common;

public final class R$color {
    public static int color_7f06002e=0x7f06002e;

    public static int color_7f06124c=0x7f06124c;

    public static int color_7f06124e=0x7f06124e;
}
