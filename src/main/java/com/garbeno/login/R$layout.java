/*
 * Holds one static int identifier whose value equals the digits in its name.
 */
package com.garbeno.login;

public final class R$layout {
    public static int layout2131558447 = 2131558447;
}
