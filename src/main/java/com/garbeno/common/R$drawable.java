/*
 * Holds two drawable resource identifiers as public static int fields.
 */
package com.garbeno.common;

public final class R$drawable {
    public static int drawable_7f080089=0x7f080089;

    public static int drawable_7f08009f=0x7f08009f;
}
