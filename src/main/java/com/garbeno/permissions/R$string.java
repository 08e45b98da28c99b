/*
 * Holds forty-seven public static int fields, A through U and a through z, each set to a fixed
 * integer value; nothing else is declared. The fields are not final, so they are not compile-time
 * constants. Code reading them gets the current value at run time, any assignment elsewhere
 * changes what later reads see, and they cannot serve as case labels in a switch. Within each
 * letter group the values rise in letter order, and every lower-case value lies below A's.
 */
package com.garbeno.permissions;

public final class R$string {
    public static int A = 2132018776;
    public static int B = 2132018777;
    public static int C = 2132018778;
    public static int D = 2132018779;
    public static int E = 2132018780;
    public static int F = 2132018781;
    public static int G = 2132018782;
    public static int H = 2132018783;
    public static int I = 2132018785;
    public static int J = 2132018788;
    public static int K = 2132018789;
    public static int L = 2132018790;
    public static int M = 2132018791;
    public static int N = 2132018793;
    public static int O = 2132018794;
    public static int P = 2132018795;
    public static int Q = 2132018796;
    public static int R = 2132018797;
    /**
     * S, T and U jump well above R, so the upper-case values do not form one contiguous run.
     */
    public static int S = 2132019485;
    public static int T = 2132019489;
    public static int U = 2132019568;
    public static int a = 2132017662;
    public static int b = 2132017770;
    public static int c = 2132018552;
    public static int d = 2132018553;
    public static int e = 2132018728;
    public static int f = 2132018736;
    public static int g = 2132018737;
    public static int h = 2132018738;
    public static int i = 2132018739;
    public static int j = 2132018740;
    public static int k = 2132018752;
    public static int l = 2132018753;
    public static int m = 2132018754;
    public static int n = 2132018758;
    public static int o = 2132018764;
    public static int p = 2132018765;
    public static int q = 2132018766;
    public static int r = 2132018767;
    public static int s = 2132018768;
    public static int t = 2132018769;
    public static int u = 2132018770;
    public static int v = 2132018771;
    public static int w = 2132018772;
    public static int x = 2132018773;
    public static int y = 2132018774;
    public static int z = 2132018775;
}
