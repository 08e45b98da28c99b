/*
 * Holds eight string resource IDs as public static int fields. None of them is final, so each can
 * be reassigned at run time.
 */
package com.garbeno.widget;

public final class R$string {
    public static int stringResId1 = 2132017399;
    public static int stringResId2 = 2132017401;
    public static int stringResId3 = 2132017402;
    public static int stringResId4 = 2132017403;
    public static int stringResId5 = 2132017404;
    public static int stringResId6 = 2132017405;
    public static int stringResId7 = 2132017406;
    public static int stringResId8 = 2132017407;
}
