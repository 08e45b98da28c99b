/*
 * Holds thirty-nine public static int fields, named by single letters from a to z and then A to M,
 * each set to a fixed integer. The values rise strictly in declaration order, with a the lowest
 * and M the highest. The fields are not final, so a reader gets whatever value is current at the
 * moment of the read, and they are not compile-time constants, so none of them can serve as a
 * switch case label.
 */
package com.garbeno.searchui;

public final class R$string {
    public static int a = 2132017293;
    public static int b = 2132017300;
    public static int c = 2132017666;
    public static int d = 2132017669;
    public static int e = 2132017839;
    public static int f = 2132017840;
    public static int g = 2132017841;
    public static int h = 2132017842;
    public static int i = 2132018033;
    public static int j = 2132018036;
    public static int k = 2132018037;
    public static int l = 2132018042;
    public static int m = 2132018043;
    public static int n = 2132018044;
    public static int o = 2132018045;
    public static int p = 2132018046;
    public static int q = 2132018047;
    public static int r = 2132018048;
    public static int s = 2132018049;
    public static int t = 2132018050;
    public static int u = 2132018060;
    public static int v = 2132018084;
    public static int w = 2132018578;
    public static int x = 2132018601;
    public static int y = 2132018609;
    public static int z = 2132018633;
    public static int A = 2132018983;
    public static int B = 2132018985;
    public static int C = 2132018986;
    public static int D = 2132018987;
    public static int E = 2132018988;
    public static int F = 2132018989;
    public static int G = 2132018992;
    public static int H = 2132018995;
    public static int I = 2132018996;
    public static int J = 2132018998;
    public static int K = 2132018999;
    public static int L = 2132019000;
    public static int M = 2132019309;
}
