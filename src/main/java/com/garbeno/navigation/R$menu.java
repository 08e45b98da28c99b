/*
 * The single int identifier for the bottom navigation menu.
 */
package com.garbeno.navigation;

public final class R$menu {
    public static int bottomNavigationMenu = 2131689487;
}
