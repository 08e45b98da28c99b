/*
 * Holds one drawable resource ID as a mutable public static int.
 */
package com.garbeno.search;

public final class R$drawable {
    public static int searchDrawable = 2131231279;
}
