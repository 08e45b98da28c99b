/*
 * Holds public static int values that other code reads by field name, and the class computes,
 * checks and changes nothing. The fields are not final, so none is a compile-time constant. None
 * can serve as a switch case label, every read fetches the current value at run time, and any
 * class may reassign one, changing it for all later readers.
 */
package co.renmetor.calling;

public final class R$id {
    /**
     * Static fields get their values when the class is initialised on the first read of any of
     * them, so ordinary reads never see the default zero.
     */
    public static int id7f0a01a2 = 2131362210;

    public static int id7f0a053d = 2131363133;

    public static int id7f0a01a5 = 2131362213;

    public static int id7f0a053e = 2131363134;

    public static int id7f0a01a6 = 2131362214;

    public static int id7f0a0540 = 2131363136;

    public static int id7f0a01a7 = 2131362215;

    public static int id7f0a0542 = 2131363138;

    public static int id7f0a01aa = 2131362218;

    public static int id7f0a0568 = 2131363176;

    public static int id7f0a01ad = 2131362221;

    public static int id7f0a0569 = 2131363177;

    public static int id7f0a01b0 = 2131362224;

    public static int id7f0a0587 = 2131363207;

    public static int id7f0a01b1 = 2131362225;

    public static int id7f0a01b2 = 2131362226;

    public static int id7f0a01b3 = 2131362227;

    public static int id7f0a0206 = 2131362310;

    public static int id7f0a0207 = 2131362311;

    public static int id7f0a0208 = 2131362312;

    public static int id7f0a020f = 2131362319;

    public static int id7f0a0236 = 2131362358;

    public static int id7f0a0237 = 2131362359;

    public static int id7f0a0247 = 2131362375;

    public static int id7f0a02c7 = 2131362503;

    public static int id7f0a02c8 = 2131362504;

    public static int id7f0a02f1 = 2131362545;

    public static int id7f0a02fb = 2131362555;

    public static int id7f0a02fe = 2131362558;

    public static int id7f0a02ff = 2131362559;

    public static int id7f0a0320 = 2131362592;

    public static int id7f0a0387 = 2131362695;

    public static int id7f0a0388 = 2131362696;

    /**
     * Declarations are not in order of value, because this one is lower than every field above it,
     * so find fields by name rather than by position.
     */
    public static int id7f0a0063 = 2131361891;

    public static int id7f0a038c = 2131362700;

    public static int id7f0a0069 = 2131361897;

    public static int id7f0a03a7 = 2131362727;

    public static int id7f0a006a = 2131361898;

    public static int id7f0a03be = 2131362750;

    public static int id7f0a0072 = 2131361906;

    public static int id7f0a03bf = 2131362751;

    public static int id7f0a0073 = 2131361907;

    public static int id7f0a03c3 = 2131362755;

    public static int id7f0a0094 = 2131361940;

    public static int id7f0a03c9 = 2131362761;

    public static int id7f0a009f = 2131361951;

    public static int id7f0a03ca = 2131362762;

    public static int id7f0a00a1 = 2131361953;

    public static int id7f0a03d1 = 2131362769;

    public static int id7f0a00a9 = 2131361961;

    public static int id7f0a03d3 = 2131362771;

    public static int id7f0a00da = 2131362010;

    public static int id7f0a03d7 = 2131362775;

    public static int id7f0a00e0 = 2131362016;

    public static int id7f0a0416 = 2131362838;

    public static int id7f0a00e1 = 2131362017;

    public static int id7f0a041c = 2131362844;

    public static int id7f0a00f3 = 2131362035;

    public static int id7f0a041e = 2131362846;

    public static int id7f0a00f4 = 2131362036;

    public static int id7f0a041f = 2131362847;

    public static int id7f0a00f6 = 2131362038;

    public static int id7f0a0421 = 2131362849;

    public static int id7f0a00f7 = 2131362039;

    public static int id7f0a0422 = 2131362850;

    public static int id7f0a00f8 = 2131362040;

    public static int id7f0a046b = 2131362923;

    public static int id7f0a00f9 = 2131362041;

    public static int id7f0a0479 = 2131362937;

    public static int id7f0a0118 = 2131362072;

    public static int id7f0a048a = 2131362954;

    public static int id7f0a0119 = 2131362073;

    public static int id7f0a0492 = 2131362962;

    public static int id7f0a011a = 2131362074;

    public static int id7f0a0493 = 2131362963;

    public static int id7f0a0195 = 2131362197;

    public static int id7f0a0526 = 2131363110;

    public static int id7f0a0196 = 2131362198;

    public static int id7f0a0537 = 2131363127;

    public static int id7f0a0197 = 2131362199;

    public static int id7f0a0539 = 2131363129;

    public static int id7f0a019d = 2131362205;

    public static int id7f0a053a = 2131363130;

    public static int id7f0a01a0 = 2131362208;

    /**
     * Like the rest, this is a plain assignment, so adding or removing a field changes no other
     * field's value.
     */
    public static int id7f0a053c = 2131363132;
}
