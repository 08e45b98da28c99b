/*
 * Holds four static int identifiers whose values equal the digits in their names.
 */
package com.garbeno.login;

public final class R$id {
    public static int id2131361873 = 2131361873;

    public static int id2131361879 = 2131361879;

    public static int id2131362586 = 2131362586;

    public static int id2131362700 = 2131362700;
}
