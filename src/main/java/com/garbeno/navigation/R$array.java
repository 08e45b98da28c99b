/*
 * Two int identifiers for array resources: section options and section icons.
 */
package com.garbeno.navigation;

public final class R$array {
    public static int sectionOptionsArray = 2130903043;
    public static int sectionIconsArray = 2130903046;
}
