/*
 * Groups three public static int values that other code reads by field name.
 */
package com.garbeno.realtimeai;

public final class R$drawable {
    public static int drawable_7f080230 = 2131231280;
    public static int drawable_7f080231 = 2131231281;
    public static int drawable_7f080232 = 2131231282;

}
