/*
 * Holds one mutable static int resource id for the settings package.
 */
package com.garbeno.settings;

public final class R$drawable {

    public static int drawableIdA = 2131231227;
}
