/*
 * Maps string resource names to int identifiers, one public static field per string, each set to
 * the number in its own name. The fields are not final, so they are not compile-time constants:
 * code that reads them loads the current value at run time, and any code can assign a new one. No
 * field depends on another, so adding, removing or reordering declarations changes no other value.
 */
package com.garbeno.groupinboxtabs;

public final class R$string {
  /**
   * Values are declared out of numeric order, here alternating a lower identifier with the run
   * that starts at 2132019250.
   */
  public static int string_2132018031 = 2132018031;

  public static int string_2132019250 = 2132019250;

  public static int string_2132018087 = 2132018087;

  public static int string_2132019251 = 2132019251;

  public static int string_2132018091 = 2132018091;

  public static int string_2132019252 = 2132019252;

  public static int string_2132018352 = 2132018352;

  public static int string_2132019253 = 2132019253;

  public static int string_2132018606 = 2132018606;

  public static int string_2132019254 = 2132019254;

  public static int string_2132018895 = 2132018895;

  public static int string_2132019255 = 2132019255;

  public static int string_2132018896 = 2132018896;

  public static int string_2132019256 = 2132019256;

  /**
   * These four alternate between two consecutive pairs, 2132019098 to 2132019099 and 2132019448 to
   * 2132019449.
   */
  public static int string_2132019098 = 2132019098;

  public static int string_2132019448 = 2132019448;

  public static int string_2132019099 = 2132019099;

  public static int string_2132019449 = 2132019449;

  /**
   * From here to 2132019107 the values run consecutively: eight fields, each one above the
   * previous.
   */
  public static int string_2132019100 = 2132019100;

  public static int string_2132019101 = 2132019101;

  public static int string_2132019102 = 2132019102;

  public static int string_2132019103 = 2132019103;

  public static int string_2132019104 = 2132019104;

  public static int string_2132019105 = 2132019105;

  public static int string_2132019106 = 2132019106;

  public static int string_2132019107 = 2132019107;

  /**
   * Another consecutive run follows, 2132019214 to 2132019222, nine fields in all.
   */
  public static int string_2132019214 = 2132019214;

  public static int string_2132019215 = 2132019215;

  public static int string_2132019216 = 2132019216;

  public static int string_2132019217 = 2132019217;

  public static int string_2132019218 = 2132019218;

  public static int string_2132019219 = 2132019219;

  public static int string_2132019220 = 2132019220;

  public static int string_2132019221 = 2132019221;

  public static int string_2132019222 = 2132019222;

  /**
   * The alternation resumes, and each lower identifier is followed by a value climbing from
   * 2132019223 through 2132019249.
   */
  public static int string_2132017272 = 2132017272;

  public static int string_2132019223 = 2132019223;

  public static int string_2132017283 = 2132017283;

  public static int string_2132019224 = 2132019224;

  public static int string_2132017284 = 2132017284;

  public static int string_2132019225 = 2132019225;

  public static int string_2132017285 = 2132017285;

  public static int string_2132019226 = 2132019226;

  public static int string_2132017286 = 2132017286;

  public static int string_2132019227 = 2132019227;

  public static int string_2132017287 = 2132017287;

  public static int string_2132019228 = 2132019228;

  public static int string_2132017288 = 2132017288;

  public static int string_2132019229 = 2132019229;

  public static int string_2132017289 = 2132017289;

  public static int string_2132019230 = 2132019230;

  public static int string_2132017396 = 2132017396;

  public static int string_2132019231 = 2132019231;

  public static int string_2132017598 = 2132017598;

  public static int string_2132019232 = 2132019232;

  public static int string_2132017606 = 2132017606;

  public static int string_2132019233 = 2132019233;

  /**
   * Across these pairs the lower values climb by one, from 2132018011 to 2132018024.
   */
  public static int string_2132018011 = 2132018011;

  public static int string_2132019235 = 2132019235;

  public static int string_2132018012 = 2132018012;

  public static int string_2132019236 = 2132019236;

  public static int string_2132018013 = 2132018013;

  public static int string_2132019237 = 2132019237;

  public static int string_2132018014 = 2132018014;

  public static int string_2132019238 = 2132019238;

  public static int string_2132018015 = 2132018015;

  public static int string_2132019239 = 2132019239;

  public static int string_2132018016 = 2132018016;

  public static int string_2132019240 = 2132019240;

  public static int string_2132018017 = 2132018017;

  public static int string_2132019241 = 2132019241;

  public static int string_2132018018 = 2132018018;

  public static int string_2132019242 = 2132019242;

  public static int string_2132018019 = 2132018019;

  public static int string_2132019243 = 2132019243;

  public static int string_2132018020 = 2132018020;

  public static int string_2132019244 = 2132019244;

  public static int string_2132018021 = 2132018021;

  public static int string_2132019245 = 2132019245;

  public static int string_2132018022 = 2132018022;

  public static int string_2132019246 = 2132019246;

  public static int string_2132018023 = 2132018023;

  public static int string_2132019247 = 2132019247;

  public static int string_2132018024 = 2132018024;

  public static int string_2132019248 = 2132019248;

  /**
   * This pair closes the climbing run at 2132019249, one below the 2132019250 declared near the
   * top of the class.
   */
  public static int string_2132018030 = 2132018030;

  public static int string_2132019249 = 2132019249;
}
