/*
 * Holds one static int identifier whose value equals the digits in its name.
 */
package com.garbeno.login;

public final class R$navigation {
    public static int navigation2131820550 = 2131820550;
}
