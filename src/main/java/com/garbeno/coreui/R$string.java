/*
 * Holds non-final static int fields named by a letter with an optional suffix 0, 1 or 2, read by
 * name at run time. The fields are declared in name order, uppercase first, but the values rise
 * strictly in a different order: a to z, A to Z, a0 to z0, A0 to Z0, a1 to z1, A1 to Z1, a2 to z2,
 * then A2 to F2. Because each step in that order goes up, no two fields share a value.
 */
package com.garbeno.coreui;

public final class R$string {
  /**
   * A through Z form an unbroken run: A is 2132017476, each next letter adds one, and Z is
   * 2132017501. The run starts right after z at 2132017475.
   */
  public static int A = 2132017476;

  /**
   * A0 at 2132017834 comes right after z0 at 2132017833; A0 through E0 step by one, and the gaps
   * widen from F0 on.
   */
  public static int A0 = 2132017834;

  /**
   * A1 at 2132018678 comes right after z1 at 2132018677, and B1 adds one more; C1 then jumps to
   * 2132018732.
   */
  public static int A1 = 2132018678;

  public static int A2 = 2132019364;

  public static int B = 2132017477;

  public static int B0 = 2132017835;

  public static int B1 = 2132018679;

  public static int B2 = 2132019391;

  public static int C = 2132017478;

  public static int C0 = 2132017836;

  public static int C1 = 2132018732;

  public static int C2 = 2132019392;

  public static int D = 2132017479;

  public static int D0 = 2132017837;

  public static int D1 = 2132018733;

  public static int D2 = 2132019393;

  public static int E = 2132017480;

  public static int E0 = 2132017838;

  public static int E1 = 2132018734;

  public static int E2 = 2132019439;

  public static int F = 2132017481;

  public static int F0 = 2132017843;

  public static int F1 = 2132018735;

  /**
   * F2 at 2132019575 is the largest value here and the last in the rising order.
   */
  public static int F2 = 2132019575;

  public static int G = 2132017482;

  public static int G0 = 2132017857;

  /**
   * G1 through P1 step by one from 2132018741 to 2132018750, and Q1 then jumps to 2132018799.
   */
  public static int G1 = 2132018741;

  public static int H = 2132017483;

  public static int H0 = 2132017878;

  public static int H1 = 2132018742;

  public static int I = 2132017484;

  /**
   * I0 at 2132018116 is 238 above H0 at 2132017878, the widest step between neighbours in the A0
   * to Z0 run.
   */
  public static int I0 = 2132018116;

  public static int I1 = 2132018743;

  public static int J = 2132017485;

  public static int J0 = 2132018117;

  public static int J1 = 2132018744;

  public static int K = 2132017486;

  public static int K0 = 2132018118;

  public static int K1 = 2132018745;

  public static int L = 2132017487;

  public static int L0 = 2132018157;

  public static int L1 = 2132018746;

  public static int M = 2132017488;

  public static int M0 = 2132018177;

  public static int M1 = 2132018747;

  public static int N = 2132017489;

  /**
   * N0 through Y0 step by exactly one, from 2132018203 to 2132018214.
   */
  public static int N0 = 2132018203;

  public static int N1 = 2132018748;

  public static int O = 2132017490;

  public static int O0 = 2132018204;

  public static int O1 = 2132018749;

  public static int P = 2132017491;

  public static int P0 = 2132018205;

  public static int P1 = 2132018750;

  public static int Q = 2132017492;

  public static int Q0 = 2132018206;

  public static int Q1 = 2132018799;

  public static int R = 2132017493;

  public static int R0 = 2132018207;

  public static int R1 = 2132018800;

  public static int S = 2132017494;

  public static int S0 = 2132018208;

  public static int S1 = 2132018801;

  public static int T = 2132017495;

  public static int T0 = 2132018209;

  public static int T1 = 2132018802;

  public static int U = 2132017496;

  public static int U0 = 2132018210;

  public static int U1 = 2132018803;

  public static int V = 2132017497;

  public static int V0 = 2132018211;

  public static int V1 = 2132018804;

  public static int W = 2132017498;

  public static int W0 = 2132018212;

  public static int W1 = 2132018807;

  public static int X = 2132017499;

  public static int X0 = 2132018213;

  public static int X1 = 2132018817;

  public static int Y = 2132017500;

  public static int Y0 = 2132018214;

  public static int Y1 = 2132018841;

  public static int Z = 2132017501;

  public static int Z0 = 2132018248;

  public static int Z1 = 2132018844;

  /**
   * a at 2132017222 is the smallest value here. The lowercase single letters rise with uneven gaps
   * (b minus a is 20) and end in a step-by-one tail from w at 2132017472 to z at 2132017475.
   */
  public static int a = 2132017222;

  /**
   * a0 at 2132017545 is 44 above Z. Later in that run, t0 through z0 and then A0 through E0 form
   * one step-by-one stretch from 2132017827 to 2132017838.
   */
  public static int a0 = 2132017545;

  /**
   * a1 at 2132018260 follows Z0 at 2132018248; later, q1 through z1 and on to B1 step by one from
   * 2132018668 to 2132018679.
   */
  public static int a1 = 2132018260;

  /**
   * a2 at 2132018845 is one above Z1 at 2132018844, and a2 through g2 keep stepping by one up to
   * 2132018851.
   */
  public static int a2 = 2132018845;

  public static int b = 2132017242;

  public static int b0 = 2132017584;

  public static int b1 = 2132018268;

  public static int b2 = 2132018846;

  public static int c = 2132017251;

  public static int c0 = 2132017610;

  public static int c1 = 2132018269;

  public static int c2 = 2132018847;

  public static int d = 2132017270;

  public static int d0 = 2132017634;

  public static int d1 = 2132018350;

  public static int d2 = 2132018848;

  public static int e = 2132017271;

  public static int e0 = 2132017655;

  public static int e1 = 2132018571;

  public static int e2 = 2132018849;

  public static int f = 2132017273;

  public static int f0 = 2132017671;

  public static int f1 = 2132018573;

  public static int f2 = 2132018850;

  public static int g = 2132017274;

  public static int g0 = 2132017701;

  public static int g1 = 2132018582;

  public static int g2 = 2132018851;

  public static int h = 2132017275;

  public static int h0 = 2132017735;

  public static int h1 = 2132018583;

  public static int h2 = 2132018867;

  public static int i = 2132017276;

  public static int i0 = 2132017742;

  public static int i1 = 2132018584;

  public static int i2 = 2132018940;

  public static int j = 2132017277;

  public static int j0 = 2132017748;

  public static int j1 = 2132018585;

  public static int j2 = 2132018942;

  public static int k = 2132017278;

  public static int k0 = 2132017750;

  public static int k1 = 2132018607;

  public static int k2 = 2132018994;

  public static int l = 2132017279;

  public static int l0 = 2132017751;

  public static int l1 = 2132018608;

  public static int l2 = 2132019058;

  public static int m = 2132017280;

  public static int m0 = 2132017752;

  public static int m1 = 2132018628;

  public static int m2 = 2132019059;

  public static int n = 2132017348;

  public static int n0 = 2132017753;

  public static int n1 = 2132018629;

  public static int n2 = 2132019060;

  public static int o = 2132017354;

  public static int o0 = 2132017754;

  public static int o1 = 2132018662;

  public static int o2 = 2132019061;

  public static int p = 2132017394;

  public static int p0 = 2132017755;

  public static int p1 = 2132018665;

  public static int p2 = 2132019085;

  public static int q = 2132017395;

  public static int q0 = 2132017756;

  public static int q1 = 2132018668;

  public static int q2 = 2132019199;

  public static int r = 2132017430;

  public static int r0 = 2132017757;

  public static int r1 = 2132018669;

  public static int r2 = 2132019211;

  public static int s = 2132017435;

  public static int s0 = 2132017769;

  public static int s1 = 2132018670;

  public static int s2 = 2132019212;

  public static int t = 2132017436;

  public static int t0 = 2132017827;

  public static int t1 = 2132018671;

  public static int t2 = 2132019261;

  public static int u = 2132017446;

  public static int u0 = 2132017828;

  public static int u1 = 2132018672;

  public static int u2 = 2132019262;

  public static int v = 2132017454;

  public static int v0 = 2132017829;

  public static int v1 = 2132018673;

  public static int v2 = 2132019284;

  public static int w = 2132017472;

  public static int w0 = 2132017830;

  public static int w1 = 2132018674;

  public static int w2 = 2132019297;

  public static int x = 2132017473;

  public static int x0 = 2132017831;

  public static int x1 = 2132018675;

  public static int x2 = 2132019298;

  public static int y = 2132017474;

  public static int y0 = 2132017832;

  public static int y1 = 2132018676;

  public static int y2 = 2132019302;

  public static int z = 2132017475;

  public static int z0 = 2132017833;

  public static int z1 = 2132018677;

  /**
   * z2 at 2132019332 ends the lowercase suffix-2 run; the rising order goes on at A2, which is
   * 2132019364, 32 higher.
   */
  public static int z2 = 2132019332;
}
