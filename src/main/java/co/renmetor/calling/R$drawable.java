/*
 * Holds three public, non-final static int values, in ascending order, that other code reads by
 * field name.
 */
package co.renmetor.calling;

public final class R$drawable {
    public static int drawable7f0801e9 = 2131231209;

    public static int drawable7f0801f2 = 2131231218;

    public static int drawable7f080228 = 2131231272;
}
