/*
 * Holds the login package's string identifiers as public static int fields, each initialised to
 * the number in its name. The fields are not final, so they are not compile-time constants: Java
 * rejects them as switch case labels, and any code can reassign one, which changes the value every
 * later reader sees.
 */
package com.garbeno.login;

public final class R$string {
    /**
     * Declaration order is not numeric order. Up to this block the fields alternate between a
     * lower series near 2132018072 and an upper series near 2132019117, and each series rises only
     * within its own stretch, so a lookup by value cannot rely on position.
     */
    public static int string2132018072 = 2132018072;

    public static int string2132019117 = 2132019117;

    public static int string2132018081 = 2132018081;

    public static int string2132019187 = 2132019187;

    public static int string2132018129 = 2132018129;

    public static int string2132019202 = 2132019202;

    public static int string2132018175 = 2132018175;

    public static int string2132019203 = 2132019203;

    public static int string2132018176 = 2132018176;

    public static int string2132019273 = 2132019273;

    public static int string2132018178 = 2132018178;

    public static int string2132019274 = 2132019274;

    public static int string2132018261 = 2132018261;

    public static int string2132019275 = 2132019275;

    public static int string2132018262 = 2132018262;

    public static int string2132019276 = 2132019276;

    public static int string2132018263 = 2132018263;

    public static int string2132019277 = 2132019277;

    public static int string2132018264 = 2132018264;

    public static int string2132019278 = 2132019278;

    public static int string2132018265 = 2132018265;

    public static int string2132019300 = 2132019300;

    public static int string2132018271 = 2132018271;

    public static int string2132019301 = 2132019301;

    public static int string2132018420 = 2132018420;

    public static int string2132019390 = 2132019390;

    public static int string2132018421 = 2132018421;

    public static int string2132019571 = 2132019571;

    public static int string2132018422 = 2132018422;

    public static int string2132019572 = 2132019572;

    /**
     * From here the lower series continues alone, with no interleaving: 2132018422, then
     * 2132018423, 2132018424 and upward to 2132018435. Values skipped inside this run, such as
     * 2132018429, have no field.
     */
    public static int string2132018423 = 2132018423;

    public static int string2132018424 = 2132018424;

    public static int string2132018425 = 2132018425;

    public static int string2132018426 = 2132018426;

    public static int string2132018427 = 2132018427;

    public static int string2132018428 = 2132018428;

    public static int string2132018430 = 2132018430;

    public static int string2132018431 = 2132018431;

    public static int string2132018433 = 2132018433;

    public static int string2132018434 = 2132018434;

    public static int string2132018435 = 2132018435;

    /**
     * Interleaving resumes here, pairing a series that starts at 2132017211 with one that
     * continues from 2132018436. Both keep rising in step until 2132017376 and 2132018451.
     */
    public static int string2132017211 = 2132017211;

    public static int string2132018436 = 2132018436;

    public static int string2132017212 = 2132017212;

    public static int string2132018437 = 2132018437;

    public static int string2132017213 = 2132017213;

    public static int string2132018438 = 2132018438;

    public static int string2132017214 = 2132017214;

    public static int string2132018439 = 2132018439;

    public static int string2132017215 = 2132017215;

    public static int string2132018440 = 2132018440;

    public static int string2132017216 = 2132017216;

    public static int string2132018441 = 2132018441;

    public static int string2132017217 = 2132017217;

    public static int string2132018442 = 2132018442;

    public static int string2132017218 = 2132017218;

    public static int string2132018443 = 2132018443;

    public static int string2132017219 = 2132017219;

    public static int string2132018444 = 2132018444;

    public static int string2132017220 = 2132017220;

    public static int string2132018445 = 2132018445;

    public static int string2132017331 = 2132017331;

    public static int string2132018446 = 2132018446;

    public static int string2132017332 = 2132017332;

    public static int string2132018447 = 2132018447;

    public static int string2132017351 = 2132017351;

    public static int string2132018448 = 2132018448;

    public static int string2132017352 = 2132017352;

    public static int string2132018449 = 2132018449;

    public static int string2132017355 = 2132017355;

    public static int string2132018450 = 2132018450;

    public static int string2132017376 = 2132017376;

    public static int string2132018451 = 2132018451;

    /**
     * The lower series jumps from 2132017376 to 2132017715, and the pairs keep rising in both
     * series through the final field.
     */
    public static int string2132017715 = 2132017715;

    public static int string2132018644 = 2132018644;

    public static int string2132017801 = 2132017801;

    public static int string2132018645 = 2132018645;

    public static int string2132017805 = 2132017805;

    public static int string2132018694 = 2132018694;

    public static int string2132017858 = 2132017858;

    public static int string2132018717 = 2132018717;

    public static int string2132017972 = 2132017972;

    public static int string2132018840 = 2132018840;

    public static int string2132017973 = 2132017973;

    public static int string2132018937 = 2132018937;

    public static int string2132018056 = 2132018056;

    public static int string2132018938 = 2132018938;

    public static int string2132018057 = 2132018057;

    public static int string2132018969 = 2132018969;

    public static int string2132018058 = 2132018058;

    public static int string2132018970 = 2132018970;

    public static int string2132018071 = 2132018071;

    /**
     * This last value, 2132019113, is below 2132019117 from the second field, so even the upper
     * series is sorted only within each stretch.
     */
    public static int string2132019113 = 2132019113;
}
