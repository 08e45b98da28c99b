/*
 * Holds the settings package's string resource ids as public static int fields. They are not
 * final, so Java does not inline them into callers: every read goes to the field, and any code can
 * reassign one at run time. The names follow a letter scheme in five runs: stringIdA to Z,
 * stringIdA0 to Z0, stringIdLowerA to Z, stringIdLowerA0 to Z0, and stringIdLowerA1 to I1.
 */
package com.garbeno.settings;

public final class R$string {

    /**
     * Within the upper runs the values rise with the name, so stringIdA is the smallest and
     * stringIdZ0 the largest of those 52 fields.
     */
    public static int stringIdA = 2132018114;

    public static int stringIdB = 2132018187;

    public static int stringIdC = 2132018232;

    public static int stringIdD = 2132018234;

    public static int stringIdE = 2132018241;

    public static int stringIdF = 2132018242;

    public static int stringIdG = 2132018243;

    public static int stringIdH = 2132018244;

    public static int stringIdI = 2132018257;

    public static int stringIdJ = 2132018258;

    public static int stringIdK = 2132018266;

    public static int stringIdL = 2132018267;

    public static int stringIdM = 2132018349;

    public static int stringIdN = 2132018467;

    public static int stringIdO = 2132018580;

    public static int stringIdP = 2132018581;

    public static int stringIdQ = 2132018635;

    public static int stringIdR = 2132018643;

    public static int stringIdS = 2132018667;

    public static int stringIdT = 2132018696;

    public static int stringIdU = 2132018703;

    public static int stringIdV = 2132018704;

    public static int stringIdW = 2132018718;

    public static int stringIdX = 2132018719;

    public static int stringIdY = 2132018720;

    public static int stringIdZ = 2132018808;

    /**
     * The second upper run continues above the first, with stringIdA0 larger than stringIdZ, so
     * keeping name order here also keeps value order.
     */
    public static int stringIdA0 = 2132019078;

    public static int stringIdB0 = 2132019080;

    public static int stringIdC0 = 2132019081;

    public static int stringIdD0 = 2132019082;

    public static int stringIdE0 = 2132019083;

    public static int stringIdF0 = 2132019084;

    public static int stringIdG0 = 2132019118;

    public static int stringIdH0 = 2132019123;

    public static int stringIdI0 = 2132019124;

    public static int stringIdJ0 = 2132019167;

    public static int stringIdK0 = 2132019168;

    public static int stringIdL0 = 2132019178;

    public static int stringIdM0 = 2132019198;

    public static int stringIdN0 = 2132019210;

    public static int stringIdO0 = 2132019279;

    public static int stringIdP0 = 2132019365;

    public static int stringIdQ0 = 2132019379;

    public static int stringIdR0 = 2132019380;

    public static int stringIdS0 = 2132019410;

    public static int stringIdT0 = 2132019411;

    public static int stringIdU0 = 2132019420;

    public static int stringIdV0 = 2132019451;

    public static int stringIdW0 = 2132019452;

    public static int stringIdX0 = 2132019453;

    public static int stringIdY0 = 2132019454;

    public static int stringIdZ0 = 2132019455;

    /**
     * The lower runs start below every upper field, because stringIdLowerA is smaller than
     * stringIdA; a value alone therefore does not tell which prefix a field has.
     */
    public static int stringIdLowerA = 2132017185;

    public static int stringIdLowerB = 2132017305;

    public static int stringIdLowerC = 2132017306;

    public static int stringIdLowerD = 2132017307;

    public static int stringIdLowerE = 2132017315;

    public static int stringIdLowerF = 2132017316;

    public static int stringIdLowerG = 2132017335;

    public static int stringIdLowerH = 2132017336;

    public static int stringIdLowerI = 2132017343;

    public static int stringIdLowerJ = 2132017363;

    public static int stringIdLowerK = 2132017364;

    public static int stringIdLowerL = 2132017374;

    public static int stringIdLowerM = 2132017457;

    public static int stringIdLowerN = 2132017577;

    public static int stringIdLowerO = 2132017597;

    public static int stringIdLowerP = 2132017599;

    public static int stringIdLowerQ = 2132017611;

    public static int stringIdLowerR = 2132017709;

    public static int stringIdLowerS = 2132017712;

    public static int stringIdLowerT = 2132017768;

    public static int stringIdLowerU = 2132017822;

    public static int stringIdLowerV = 2132017824;

    public static int stringIdLowerW = 2132017825;

    public static int stringIdLowerX = 2132017846;

    public static int stringIdLowerY = 2132018052;

    public static int stringIdLowerZ = 2132018053;

    /**
     * stringIdLowerA0 sits numerically between stringIdZ and stringIdA0, so the lower and upper
     * runs interleave in value.
     */
    public static int stringIdLowerA0 = 2132018809;

    public static int stringIdLowerB0 = 2132018881;

    public static int stringIdLowerC0 = 2132018923;

    public static int stringIdLowerD0 = 2132018939;

    public static int stringIdLowerE0 = 2132018945;

    public static int stringIdLowerF0 = 2132018946;

    public static int stringIdLowerG0 = 2132019020;

    public static int stringIdLowerH0 = 2132019024;

    public static int stringIdLowerI0 = 2132019025;

    public static int stringIdLowerJ0 = 2132019044;

    public static int stringIdLowerK0 = 2132019045;

    public static int stringIdLowerL0 = 2132019046;

    public static int stringIdLowerM0 = 2132019047;

    /**
     * stringIdLowerN0 through stringIdLowerZ0 hold thirteen consecutive values with no gaps,
     * unlike most neighbouring pairs.
     */
    public static int stringIdLowerN0 = 2132019064;

    public static int stringIdLowerO0 = 2132019065;

    public static int stringIdLowerP0 = 2132019066;

    public static int stringIdLowerQ0 = 2132019067;

    public static int stringIdLowerR0 = 2132019068;

    public static int stringIdLowerS0 = 2132019069;

    public static int stringIdLowerT0 = 2132019070;

    public static int stringIdLowerU0 = 2132019071;

    public static int stringIdLowerV0 = 2132019072;

    public static int stringIdLowerW0 = 2132019073;

    public static int stringIdLowerX0 = 2132019074;

    public static int stringIdLowerY0 = 2132019075;

    public static int stringIdLowerZ0 = 2132019076;

    /**
     * The third lower run begins just above the upper runs: stringIdLowerA1 is exactly one more
     * than stringIdZ0.
     */
    public static int stringIdLowerA1 = 2132019456;

    public static int stringIdLowerB1 = 2132019457;

    public static int stringIdLowerC1 = 2132019458;

    public static int stringIdLowerD1 = 2132019459;

    public static int stringIdLowerE1 = 2132019460;

    public static int stringIdLowerF1 = 2132019461;

    /**
     * stringIdLowerG1 skips one value after stringIdLowerF1 instead of following it directly.
     */
    public static int stringIdLowerG1 = 2132019463;

    public static int stringIdLowerH1 = 2132019464;

    /**
     * stringIdLowerI1 holds the largest value in the class, and no two fields here share a value,
     * so a reverse lookup by value finds at most one name.
     */
    public static int stringIdLowerI1 = 2132019496;
}
