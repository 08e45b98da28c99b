/*
 * Holds five style resource identifiers as public static int fields, and because they are
 * non-final, reads of them are not inlined.
 */
package com.garbeno.common;

public final class R$style {
    public static int style_7f15025a=0x7f15025a;

    public static int style_7f1502d6=0x7f1502d6;

    public static int style_7f1502d7=0x7f1502d7;

    public static int style_7f1502d8=0x7f1502d8;

    public static int style_7f1502d9=0x7f1502d9;
}
