/*
 * Holds one non-final static int field carrying the wrapupActivity layout identifier.
 */
package com.garbeno.wrapup;

public final class R$layout {

    public static int wrapupActivity=2131559942;
}
