/*
 * Holds thirteen public, non-final static int values, declared in ascending order of value, that
 * other code reads by field name. Being non-final, they cannot be switch case labels.
 */
package co.renmetor.calling;

public final class R$layout {
    public static int layout7f0d0039 = 2131558457;

    public static int layout7f0d0114 = 2131558676;

    public static int layout7f0d0116 = 2131558678;

    public static int layout7f0d0187 = 2131558791;

    public static int layout7f0d0188 = 2131558792;

    public static int layout7f0d0189 = 2131558793;

    public static int layout7f0d01c5 = 2131558853;

    public static int layout7f0d01d0 = 2131558864;

    public static int layout7f0d01d1 = 2131558865;

    public static int layout7f0d01e5 = 2131558885;

    public static int layout7f0d01e6 = 2131558886;

    public static int layout7f0d03f1 = 2131559409;

    public static int layout7f0d05e7 = 2131559911;
}
