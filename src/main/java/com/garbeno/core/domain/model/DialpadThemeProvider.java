package com.garbeno.core.domain.model;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.p;

/**
 * Provides the current theme and applies it to composable content.
 */
public interface DialpadThemeProvider {

    /**
     * Returns the currently selected theme.
     *
     * @return the theme as an integer.
     */
    int getTheme();

    /**
     * Applies the appropriate Dialtone theme to the given content.
     */
    void Themed(p<? super k, ? super Integer, E> content, k composer, int $changed);
}
