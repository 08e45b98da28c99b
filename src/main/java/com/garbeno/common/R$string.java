/*
 * Holds six string resource identifiers as public static int fields, and each value repeats the
 * hex digits of its field name.
 */
package com.garbeno.common;

public final class R$string {
    public static int string_7f140025=0x7f140025;

    public static int string_7f140026=0x7f140026;

    public static int string_7f14002b=0x7f14002b;

    public static int string_7f14002d=0x7f14002d;

    public static int string_7f14002e=0x7f14002e;

    public static int string_7f14002f=0x7f14002f;
}
