/*
 * Holds attribute resource identifiers as public static int fields, and each field's value repeats
 * the hex digits in its name.
 */
package com.garbeno.common;

public final class R$attr {
    /**
     * These fields are not final, so they are not compile-time constants and are read at run time
     * rather than inlined.
     */
    public static int attr_7f040124=0x7f040124;

    public static int attr_7f040125=0x7f040125;

    public static int attr_7f040128=0x7f040128;

    public static int attr_7f04012a=0x7f04012a;

    public static int attr_7f04012b=0x7f04012b;

    public static int attr_7f04013d=0x7f04013d;

    public static int attr_7f040141=0x7f040141;

    public static int attr_7f040142=0x7f040142;

    public static int attr_7f040147=0x7f040147;

    public static int attr_7f04015b=0x7f04015b;

    public static int attr_7f04016c=0x7f04016c;

    public static int attr_7f04016d=0x7f04016d;
}
