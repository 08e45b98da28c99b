/*
 * Holds public static int values that other code reads by field name, with no logic of its own.
 * The fields are not final, so none is a compile-time constant. A switch cannot use one as a case
 * label, each read fetches the current value, and any class may reassign a field for all later
 * readers. Declaration order does not follow value order, and the values run from 2132017152 up to
 * 2132019447.
 */
package co.renmetor.calling;

public final class R$string {
    /**
     * Values are set when the class is initialised on the first read of any field here, so
     * ordinary reads never see the default zero.
     */
    public static int string7f140123 = 2132017443;

    public static int string7f1402dd = 2132017885;

    public static int string7f140759 = 2132019033;

    public static int string7f140124 = 2132017444;

    public static int string7f1402de = 2132017886;

    public static int string7f1407fd = 2132019197;

    public static int string7f140125 = 2132017445;

    public static int string7f1402df = 2132017887;

    public static int string7f140804 = 2132019204;

    public static int string7f140127 = 2132017447;

    public static int string7f1402e0 = 2132017888;

    public static int string7f140806 = 2132019206;

    public static int string7f140128 = 2132017448;

    public static int string7f1402e1 = 2132017889;

    public static int string7f140807 = 2132019207;

    public static int string7f14012a = 2132017450;

    public static int string7f1402ea = 2132017898;

    public static int string7f140808 = 2132019208;

    public static int string7f14012b = 2132017451;

    public static int string7f1403be = 2132018110;

    public static int string7f140809 = 2132019209;

    public static int string7f14012c = 2132017452;

    public static int string7f1403e6 = 2132018150;

    public static int string7f140842 = 2132019266;

    public static int string7f14012f = 2132017455;

    public static int string7f1403e7 = 2132018151;

    public static int string7f140843 = 2132019267;

    public static int string7f140133 = 2132017459;

    public static int string7f1403e8 = 2132018152;

    public static int string7f140844 = 2132019268;

    public static int string7f14013d = 2132017469;

    public static int string7f1403e9 = 2132018153;

    public static int string7f14085f = 2132019295;

    public static int string7f140161 = 2132017505;

    public static int string7f1403ea = 2132018154;

    public static int string7f14086f = 2132019311;

    public static int string7f140166 = 2132017510;

    public static int string7f1403eb = 2132018155;

    public static int string7f140871 = 2132019313;

    public static int string7f140167 = 2132017511;

    public static int string7f1403ef = 2132018159;

    public static int string7f140872 = 2132019314;

    public static int string7f140168 = 2132017512;

    public static int string7f1404ec = 2132018412;

    public static int string7f140873 = 2132019315;

    public static int string7f140169 = 2132017513;

    public static int string7f1404ed = 2132018413;

    public static int string7f140874 = 2132019316;

    public static int string7f14016a = 2132017514;

    public static int string7f140519 = 2132018457;

    public static int string7f140875 = 2132019317;

    public static int string7f14016b = 2132017515;

    public static int string7f14051a = 2132018458;

    public static int string7f140876 = 2132019318;

    public static int string7f14016c = 2132017516;

    public static int string7f14056b = 2132018539;

    public static int string7f140877 = 2132019319;

    public static int string7f140173 = 2132017523;

    public static int string7f14056c = 2132018540;

    public static int string7f14087a = 2132019322;

    public static int string7f140174 = 2132017524;

    public static int string7f140576 = 2132018550;

    public static int string7f14087b = 2132019323;

    public static int string7f140175 = 2132017525;

    public static int string7f14057a = 2132018554;

    public static int string7f14087c = 2132019324;

    public static int string7f140176 = 2132017526;

    public static int string7f14057b = 2132018555;

    public static int string7f14087e = 2132019326;

    public static int string7f140177 = 2132017527;

    public static int string7f14057c = 2132018556;

    public static int string7f140880 = 2132019328;

    public static int string7f140178 = 2132017528;

    public static int string7f14057d = 2132018557;

    public static int string7f140882 = 2132019330;

    public static int string7f140179 = 2132017529;

    public static int string7f14057e = 2132018558;

    public static int string7f140883 = 2132019331;

    /**
     * This is the lowest value in the class, yet it sits partway down the list, which shows that a
     * field's position says nothing about its size.
     */
    public static int string7f140000 = 2132017152;

    public static int string7f14017b = 2132017531;

    public static int string7f14057f = 2132018559;

    public static int string7f140885 = 2132019333;

    public static int string7f14005f = 2132017247;

    public static int string7f14017c = 2132017532;

    public static int string7f1405ac = 2132018604;

    public static int string7f140886 = 2132019334;

    public static int string7f140060 = 2132017248;

    public static int string7f14017d = 2132017533;

    public static int string7f1405ad = 2132018605;

    public static int string7f140887 = 2132019335;

    public static int string7f140069 = 2132017257;

    public static int string7f14017e = 2132017534;

    public static int string7f1405b3 = 2132018611;

    public static int string7f140889 = 2132019337;

    public static int string7f1400b0 = 2132017328;

    public static int string7f14017f = 2132017535;

    public static int string7f1405f9 = 2132018681;

    public static int string7f14088c = 2132019340;

    public static int string7f1400b1 = 2132017329;

    public static int string7f140180 = 2132017536;

    public static int string7f1405fa = 2132018682;

    public static int string7f14088e = 2132019342;

    public static int string7f1400c5 = 2132017349;

    public static int string7f140181 = 2132017537;

    public static int string7f1405fb = 2132018683;

    public static int string7f14088f = 2132019343;

    public static int string7f140102 = 2132017410;

    public static int string7f140182 = 2132017538;

    public static int string7f140613 = 2132018707;

    public static int string7f1408a1 = 2132019361;

    public static int string7f140103 = 2132017411;

    public static int string7f1401c2 = 2132017602;

    public static int string7f140614 = 2132018708;

    public static int string7f1408c4 = 2132019396;

    public static int string7f140104 = 2132017412;

    public static int string7f1401e3 = 2132017635;

    public static int string7f140615 = 2132018709;

    public static int string7f1408f6 = 2132019446;

    public static int string7f140107 = 2132017415;

    public static int string7f1401e4 = 2132017636;

    public static int string7f140616 = 2132018710;

    /**
     * This is the highest value in the class, and it lies 2295 above the lowest, since 2132019447
     * minus 2132017152 is 2295.
     */
    public static int string7f1408f7 = 2132019447;

    public static int string7f140108 = 2132017416;

    public static int string7f1401e6 = 2132017638;

    public static int string7f14061b = 2132018715;

    public static int string7f14010b = 2132017419;

    public static int string7f1401e8 = 2132017640;

    public static int string7f14062b = 2132018731;

    public static int string7f14010c = 2132017420;

    public static int string7f1401e9 = 2132017641;

    public static int string7f140675 = 2132018805;

    public static int string7f14010d = 2132017421;

    public static int string7f1401ec = 2132017644;

    public static int string7f140676 = 2132018806;

    public static int string7f140113 = 2132017427;

    public static int string7f1401ed = 2132017645;

    public static int string7f14069a = 2132018842;

    public static int string7f140114 = 2132017428;

    public static int string7f1401f1 = 2132017649;

    public static int string7f1406ce = 2132018894;

    public static int string7f140115 = 2132017429;

    public static int string7f1401f2 = 2132017650;

    public static int string7f1406d3 = 2132018899;

    public static int string7f140117 = 2132017431;

    public static int string7f140206 = 2132017670;

    public static int string7f1406d4 = 2132018900;

    public static int string7f14011a = 2132017434;

    public static int string7f140246 = 2132017734;

    public static int string7f140703 = 2132018947;

    public static int string7f14011d = 2132017437;

    public static int string7f140248 = 2132017736;

    public static int string7f140753 = 2132019027;

    public static int string7f14011e = 2132017438;

    public static int string7f140264 = 2132017764;

    public static int string7f140754 = 2132019028;

    public static int string7f14011f = 2132017439;

    public static int string7f140265 = 2132017765;

    public static int string7f140755 = 2132019029;

    public static int string7f140120 = 2132017440;

    public static int string7f140266 = 2132017766;

    public static int string7f140756 = 2132019030;

    public static int string7f140121 = 2132017441;

    public static int string7f140278 = 2132017784;

    public static int string7f140757 = 2132019031;

    public static int string7f140122 = 2132017442;

    public static int string7f1402dc = 2132017884;

    /**
     * As with every other field, this is an independent assignment, so adding, removing or
     * reordering declarations leaves the other values unchanged.
     */
    public static int string7f140758 = 2132019032;
}
