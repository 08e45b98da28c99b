/*
 * Holds one static int identifier whose value equals the digits in its name.
 */
package com.garbeno.login;

public final class R$plurals {
    public static int plurals2131886092 = 2131886092;
}
