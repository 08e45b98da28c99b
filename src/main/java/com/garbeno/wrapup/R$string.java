/*
 * Holds thirty non-final static int fields carrying string resource identifiers for this package.
 * Because the fields are not final, any code that reads them sees whatever value they hold at that
 * moment.
 */
package com.garbeno.wrapup;

public final class R$string {

    /**
     * These four fields are declared first even though their values are higher than those of every
     * field that follows; the declaration order has no effect on reading them.
     */
    public static int string_7f14096a=2132019562;

    public static int string_7f14096b=2132019563;

    public static int string_7f14096c=2132019564;

    public static int string_7f14096d=2132019565;

    /**
     * From here to the end of the class, values rise in declaration order from 2132019511 to
     * 2132019561, with some values in between held by no field.
     */
    public static int string_7f140937=2132019511;

    public static int string_7f140938=2132019512;

    public static int string_7f14093d=2132019517;

    public static int string_7f140950=2132019536;

    public static int string_7f140951=2132019537;

    public static int string_7f140952=2132019538;

    public static int string_7f140953=2132019539;

    public static int string_7f140955=2132019541;

    public static int string_7f140956=2132019542;

    public static int string_7f140957=2132019543;

    public static int string_7f140958=2132019544;

    public static int string_7f140959=2132019545;

    public static int string_7f14095a=2132019546;

    public static int string_7f14095b=2132019547;

    public static int string_7f14095c=2132019548;

    public static int string_7f14095d=2132019549;

    public static int string_7f14095f=2132019551;

    public static int string_7f140960=2132019552;

    public static int string_7f140961=2132019553;

    public static int string_7f140962=2132019554;

    public static int string_7f140963=2132019555;

    public static int string_7f140964=2132019556;

    public static int string_7f140965=2132019557;

    public static int string_7f140966=2132019558;

    public static int string_7f140967=2132019559;

    public static int string_7f140969=2132019561;
}
