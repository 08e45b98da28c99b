/*
 * Holds eight string resource IDs as public static int fields. None of them is final, so each can
 * be reassigned at run time.
 */
package com.garbeno.util;

public final class R$string {

    public static int stringResId1 = 2132017787;
    public static int stringResId2 = 2132017788;
    public static int stringResId3 = 2132017789;
    public static int stringResId4 = 2132018168;
    public static int stringResId5 = 2132018170;
    public static int stringResId6 = 2132018171;
    public static int stringResId7 = 2132018172;
    public static int stringResId8 = 2132018173;
}
