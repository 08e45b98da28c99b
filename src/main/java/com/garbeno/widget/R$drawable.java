/*
 * Holds one drawable resource ID in a static int field that is not final.
 */
package com.garbeno.widget;

public final class R$drawable {
    public static int drawableResId = 2131231299;
}
