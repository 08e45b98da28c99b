/*
 * Holds four non-final static int fields that carry string resource identifiers.
 */
package com.garbeno.wootric;

public final class R$string {

    public static int string_7f140925=2132019493;

    public static int string_7f140932=2132019506;

    public static int string_7f140934=2132019508;

    public static int string_7f140935=2132019509;
}
