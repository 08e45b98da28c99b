/*
 * Holds 104 int string identifiers named by case and letter, and each letter has a plain field and
 * a field ending in 0. They form four runs: uppercase plain, uppercase 0, lowercase plain and
 * lowercase 0. Within each run the values rise from A to Z, and the four runs occupy separate
 * ranges, so all 104 values are distinct.
 */
package com.garbeno.navigation;

public final class R$string {
    /**
     * The uppercase plain run spans 2132017609 (A) to 2132018192 (Z). Neighbours need not be
     * consecutive: B is 2132017790, a gap of 181 after A.
     */
    public static int navStringUpperA = 2132017609;
    /**
     * Each 0 field is its own identifier and is not derived from its plain partner. A0 is
     * 2132018663 against 2132017609 for A, a gap of 1054, while B0 minus B is 896.
     */
    public static int navStringUpperA0 = 2132018663;
    public static int navStringUpperB = 2132017790;
    public static int navStringUpperB0 = 2132018686;
    public static int navStringUpperC = 2132017791;
    public static int navStringUpperC0 = 2132018687;
    public static int navStringUpperD = 2132017792;
    public static int navStringUpperD0 = 2132018688;
    public static int navStringUpperE = 2132017793;
    public static int navStringUpperE0 = 2132018689;
    public static int navStringUpperF = 2132017794;
    public static int navStringUpperF0 = 2132018690;
    public static int navStringUpperG = 2132017795;
    public static int navStringUpperG0 = 2132018691;
    public static int navStringUpperH = 2132017796;
    public static int navStringUpperH0 = 2132018700;
    public static int navStringUpperI = 2132017797;
    public static int navStringUpperI0 = 2132018701;
    public static int navStringUpperJ = 2132017799;
    public static int navStringUpperJ0 = 2132018702;
    public static int navStringUpperK = 2132017800;
    public static int navStringUpperK0 = 2132018859;
    public static int navStringUpperL = 2132017848;
    public static int navStringUpperL0 = 2132018860;
    public static int navStringUpperM = 2132017957;
    public static int navStringUpperM0 = 2132018931;
    public static int navStringUpperN = 2132017958;
    public static int navStringUpperN0 = 2132019039;
    public static int navStringUpperO = 2132017959;
    public static int navStringUpperO0 = 2132019048;
    public static int navStringUpperP = 2132017960;
    public static int navStringUpperP0 = 2132019063;
    public static int navStringUpperQ = 2132017961;
    public static int navStringUpperQ0 = 2132019191;
    /**
     * The uppercase plain run jumps from Q at 2132017961 to R at 2132018064, yet stays below every
     * uppercase 0 value; the lowest of those is A0 at 2132018663.
     */
    public static int navStringUpperR = 2132018064;
    public static int navStringUpperR0 = 2132019257;
    public static int navStringUpperS = 2132018065;
    public static int navStringUpperS0 = 2132019299;
    public static int navStringUpperT = 2132018066;
    public static int navStringUpperT0 = 2132019307;
    public static int navStringUpperU = 2132018143;
    public static int navStringUpperU0 = 2132019344;
    public static int navStringUpperV = 2132018188;
    public static int navStringUpperV0 = 2132019399;
    public static int navStringUpperW = 2132018189;
    public static int navStringUpperW0 = 2132019400;
    public static int navStringUpperX = 2132018190;
    public static int navStringUpperX0 = 2132019407;
    public static int navStringUpperY = 2132018191;
    public static int navStringUpperY0 = 2132019442;
    /**
     * Z closes the uppercase plain run at 2132018192, one below navStringLowerA0 at 2132018193, so
     * the two ranges touch without overlapping.
     */
    public static int navStringUpperZ = 2132018192;
    public static int navStringUpperZ0 = 2132019576;
    /**
     * The lowercase plain run, 2132017202 (a) to 2132017593 (z), holds the smallest values in the
     * class and ends below uppercase A at 2132017609.
     */
    public static int navStringLowerA = 2132017202;
    /**
     * The lowercase 0 values run from 2132018193 (a0) to 2132018632 (z0), so they all sit between
     * the uppercase plain run and the uppercase 0 run.
     */
    public static int navStringLowerA0 = 2132018193;
    public static int navStringLowerB = 2132017203;
    public static int navStringLowerB0 = 2132018194;
    public static int navStringLowerC = 2132017204;
    public static int navStringLowerC0 = 2132018195;
    public static int navStringLowerD = 2132017205;
    public static int navStringLowerD0 = 2132018196;
    public static int navStringLowerE = 2132017206;
    public static int navStringLowerE0 = 2132018197;
    public static int navStringLowerF = 2132017229;
    public static int navStringLowerF0 = 2132018199;
    public static int navStringLowerG = 2132017269;
    public static int navStringLowerG0 = 2132018200;
    public static int navStringLowerH = 2132017290;
    public static int navStringLowerH0 = 2132018201;
    public static int navStringLowerI = 2132017319;
    public static int navStringLowerI0 = 2132018202;
    public static int navStringLowerJ = 2132017320;
    public static int navStringLowerJ0 = 2132018215;
    public static int navStringLowerK = 2132017321;
    public static int navStringLowerK0 = 2132018216;
    public static int navStringLowerL = 2132017322;
    public static int navStringLowerL0 = 2132018217;
    public static int navStringLowerM = 2132017323;
    public static int navStringLowerM0 = 2132018218;
    public static int navStringLowerN = 2132017324;
    public static int navStringLowerN0 = 2132018220;
    public static int navStringLowerO = 2132017325;
    public static int navStringLowerO0 = 2132018221;
    public static int navStringLowerP = 2132017326;
    public static int navStringLowerP0 = 2132018222;
    public static int navStringLowerQ = 2132017327;
    public static int navStringLowerQ0 = 2132018250;
    public static int navStringLowerR = 2132017377;
    public static int navStringLowerR0 = 2132018251;
    public static int navStringLowerS = 2132017379;
    public static int navStringLowerS0 = 2132018252;
    public static int navStringLowerT = 2132017393;
    public static int navStringLowerT0 = 2132018253;
    public static int navStringLowerU = 2132017588;
    public static int navStringLowerU0 = 2132018347;
    public static int navStringLowerV = 2132017589;
    public static int navStringLowerV0 = 2132018472;
    public static int navStringLowerW = 2132017590;
    public static int navStringLowerW0 = 2132018588;
    public static int navStringLowerX = 2132017591;
    public static int navStringLowerX0 = 2132018589;
    public static int navStringLowerY = 2132017592;
    public static int navStringLowerY0 = 2132018590;
    public static int navStringLowerZ = 2132017593;
    /**
     * Like every field here, this one is static but not final, so reassigning it at runtime
     * changes what all later reads return.
     */
    public static int navStringLowerZ0 = 2132018632;
}
