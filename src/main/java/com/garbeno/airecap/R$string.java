/*
 * Holds thirty public static int constants, stringResA through stringResZ and then stringResUpperA
 * through stringResUpperD, each a literal, declared in ascending order of value. Because the
 * fields are not final they are not compile-time constants: javac does not inline them, and they
 * cannot serve as switch case labels.
 */
package com.garbeno.airecap;

public final class R$string {
  public static int stringResA = 2132017230;

  public static int stringResB = 2132017231;

  public static int stringResC = 2132017232;

  public static int stringResD = 2132017240;

  public static int stringResE = 2132017292;

  public static int stringResF = 2132017458;

  public static int stringResG = 2132017508;

  public static int stringResH = 2132017692;

  public static int stringResI = 2132017693;

  public static int stringResJ = 2132017694;

  public static int stringResK = 2132017695;

  public static int stringResL = 2132017700;

  public static int stringResM = 2132017704;

  public static int stringResN = 2132017859;

  public static int stringResO = 2132017892;

  public static int stringResP = 2132018127;

  public static int stringResQ = 2132018238;

  public static int stringResR = 2132018247;

  public static int stringResS = 2132018547;

  public static int stringResT = 2132018576;

  public static int stringResU = 2132018627;

  public static int stringResV = 2132018636;

  public static int stringResW = 2132018872;

  public static int stringResX = 2132019086;

  public static int stringResY = 2132019087;

  public static int stringResZ = 2132019088;

  /**
   * After stringResZ the naming continues with an Upper prefix rather than doubled letters.
   */
  public static int stringResUpperA = 2132019089;

  public static int stringResUpperB = 2132019090;

  public static int stringResUpperC = 2132019091;

  public static int stringResUpperD = 2132019200;
}
