/*
 * Holds three public, non-final static int values, in ascending order, read by field name.
 */
package co.renmetor.calling;

public final class R$navigation {
    public static int navigation7f110000 = 2131820544;

    public static int navigation7f110002 = 2131820546;

    public static int navigation7f11000a = 2131820554;
}
