/*
 * Sets an activity's theme provider by assigning its field directly, not through a setter or a
 * constructor.
 */
package com.garbeno.navigation;

import com.garbeno.theme.DialpadThemeProvider;

public final class ChangeHomeSectionsActivity_MembersInjector {
    public static void injectThemeProvider(ChangeHomeSectionsActivity instance, DialpadThemeProvider themeProvider) {
        instance.dialpadThemeProvider = themeProvider;
    }
}
