/*
 * Holds one non-final static int field carrying the fragmentContainer view identifier.
 */
package com.garbeno.wrapup;

public final class R$id {

    public static int fragmentContainer=2131363259;
}
