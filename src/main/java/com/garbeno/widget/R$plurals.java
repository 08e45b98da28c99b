/*
 * Holds one plural resource ID in a static int field that is not final.
 */
package com.garbeno.widget;

public final class R$plurals {
    public static int pluralResId = 2131886098;
}
