/*
 * Holds two static int identifiers, each set to the number in its field name.
 */
package com.garbeno.login;

public final class R$drawable {
    public static int drawable2131230900 = 2131230900;

    public static int drawable2131231203 = 2131231203;
}
