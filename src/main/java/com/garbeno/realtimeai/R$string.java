/*
 * Groups nineteen public static int values that other code reads by field name, with no methods;
 * the values rise steadily in field order.
 */
package com.garbeno.realtimeai;

public final class R$string {
    /**
     * These fields are static but not final, so Java treats none of them as a constant: every
     * reader fetches the current value, and any code with access may reassign it.
     */
    public static int string_7f140031 = 2132017201;
    public static int string_7f14044e = 2132018254;
    public static int string_7f1406c6 = 2132018886;
    public static int string_7f1406c7 = 2132018887;
    public static int string_7f1406c8 = 2132018888;
    public static int string_7f1406c9 = 2132018889;
    public static int string_7f1406ca = 2132018890;
    public static int string_7f1406fd = 2132018941;
    public static int string_7f14086c = 2132019308;
    public static int string_7f140888 = 2132019336;
    public static int string_7f14088b = 2132019339;
    public static int string_7f14088d = 2132019341;
    public static int string_7f140891 = 2132019345;
    public static int string_7f140892 = 2132019346;
    public static int string_7f140893 = 2132019347;
    public static int string_7f140894 = 2132019348;
    public static int string_7f140896 = 2132019350;
    public static int string_7f140897 = 2132019351;
    public static int string_7f1408f0 = 2132019440;
}
