/*
 * Holds a single public, non-final static int value that other code reads by field name.
 */
package co.renmetor.calling;

public final class R$raw {
    public static int raw7f130007 = 2131951623;
}
