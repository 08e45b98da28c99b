/*
 * Int identifiers for the four navigation layouts, standard and large variants included.
 */
package com.garbeno.navigation;

public final class R$layout {
    public static int activityChangeHomeSections = 2131558685;
    public static int fragmentChangeHomeSection = 2131558859;
    public static int activityNavigation = 2131559272;
    public static int activityNavigationLarge = 2131559273;
}
