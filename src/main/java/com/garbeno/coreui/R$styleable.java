/*
 * Holds int arrays whose entries rise, alongside plain int fields with small values. After most
 * arrays comes a run of int fields counting 0, 1, 2 and up, one per entry of that array. Name
 * order interleaves these groups, so a run is matched to its array by count, not by where it sits
 * in the class. Fields with no initializer are 0, the default Java gives static ints.
 */
package com.garbeno.coreui;

public final class R$styleable {
  public static int A = 2;

  public static int B = 3;

  /**
   * C has nine rising entries, the first seven far smaller than the last two, and D (0) through L
   * (8) cover its positions 0 to 8.
   */
  public static int[] C = {16842884, 16842923, 16842927, 16843087, 16843091, 16843103, 16844159,
      2130969055, 2130969523};

  public static int D;

  public static int E = 1;

  public static int F = 2;

  public static int G = 3;

  public static int H = 4;

  public static int I = 5;

  public static int J = 6;

  public static int K = 7;

  public static int L = 8;

  public static int[] M = {2130968668, 2130969512, 2130969523, 2130969900, 2130970001};

  public static int N;

  public static int O = 1;

  public static int P = 2;

  public static int Q = 3;

  public static int R = 4;

  public static int[] S = {2130968669, 2130969514, 2130970242};

  public static int[] T = {2130969045, 2130969046, 2130969888};

  public static int U;

  public static int V = 1;

  public static int W = 2;

  public static int[] X = {2130969044};

  public static int Y;

  public static int[] Z = {2130969020, 2130969512, 2130969517, 2130969523, 2130969588};

  /**
   * The value 2130969512 appears in M, Z, a, i, i0, v0 and x, so the arrays overlap rather than
   * split the values between them.
   */
  public static int[] a = {2130969512, 2130970198};

  public static int a0;

  public static int b;

  public static int b0 = 1;

  public static int c = 1;

  public static int c0 = 2;

  public static int[] d = {2130968668, 2130968669, 2130969900, 2130970242};

  public static int d0 = 3;

  public static int e;

  public static int e0 = 4;

  public static int f = 1;

  public static int[] f0 = {2130969020, 2130969588};

  public static int g = 2;

  public static int g0;

  public static int h = 3;

  public static int h0 = 1;

  /**
   * i has fourteen entries, the most of any array here, and j (0) through w (13) count through
   * them.
   */
  public static int[] i = {2130968579, 2130968615, 2130968617, 2130968618, 2130968668, 2130968697,
      2130968698, 2130968699, 2130968700, 2130969512, 2130969523, 2130969969, 2130970049, 2130970058};

  public static int[] i0 = {2130968668, 2130968669, 2130969512, 2130969523, 2130969900, 2130969904,
      2130969911, 2130970001, 2130970198, 2130970242};

  public static int j;

  public static int j0;

  public static int k = 1;

  public static int k0 = 1;

  public static int l = 2;

  public static int l0 = 2;

  public static int m = 3;

  public static int m0 = 3;

  public static int n = 4;

  public static int n0 = 4;

  public static int o = 5;

  public static int o0 = 5;

  public static int p = 6;

  public static int p0 = 6;

  public static int q = 7;

  public static int q0 = 7;

  public static int r = 8;

  public static int r0 = 8;

  public static int s = 9;

  public static int s0 = 9;

  public static int t = 10;

  public static int[] t0 = {2130970198};

  public static int u = 11;

  public static int u0;

  public static int v = 12;

  public static int[] v0 = {2130969512, 2130969588};

  public static int w = 13;

  /**
   * x's four entries pair with y (0) and z (1), then with A (2) and B (3), which are declared at
   * the top because uppercase names sort first.
   */
  public static int[] x = {2130969512, 2130969514, 2130970198, 2130970242};

  public static int y;

  public static int z = 1;
}
