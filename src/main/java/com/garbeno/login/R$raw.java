/*
 * Holds two static int identifiers whose values equal the digits in their names.
 */
package com.garbeno.login;

public final class R$raw {
    public static int raw2131951616 = 2131951616;

    public static int raw2131951617 = 2131951617;
}
