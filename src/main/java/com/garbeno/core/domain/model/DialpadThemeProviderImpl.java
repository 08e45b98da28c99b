package com.garbeno.core.domain.model;

import com.garbeno.common.theme.DialpadThemeKt;
import com.garbeno.theme.DialtoneXmlTheme;
import com.garbeno.theme.ThemeProvider;

import sdk.pendo.io.C1.G0;
import sdk.pendo.io.C1.X0;
import sdk.pendo.io.C1.f1;
import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.C1.z0;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.zk.M;

/**
 * Implementation of {@link DialpadThemeProvider} backed by a {@link ThemeProvider}.
 * <p>
 * It observes the current theme and wraps composable content in the matching
 * Dialpad theme variant.
 * </p>
 */
public final class DialpadThemeProviderImpl implements DialpadThemeProvider {

    private final ThemeProvider themeProvider;

    /**
     * Constructs a new instance of {@link DialpadThemeProviderImpl}.
     */
    public DialpadThemeProviderImpl(ThemeProvider themeProvider) {
        s.h(themeProvider, "themeProvider");
        this.themeProvider = themeProvider;
    }

    /**
     * Returns the currently selected theme ID from the {@link ThemeProvider}.
     *
     * @return the theme ID as an integer.
     */
    @Override
    public int getTheme() {
        // Reads the flow's value once per call, so the returned id does not follow later theme
        // changes.
        return themeProvider.getThemeFlow().getValue().getThemeId();
    }

    /**
     * Applies the theme variant matching the current theme's dark mode and high contrast
     * flags (standard, dark, high contrast, dark high contrast) to the given content.
     */
    @Override
    public void Themed(p<? super k, ? super Integer, E> content, k composer, int $changed) {
        s.h(content, "content");
        k $composer = composer.h(2085922161);
        if (m.K()) {
            m.V(2085922161, $changed, -1, "com.garbeno.core.domain.model.DialpadThemeProviderImpl.Themed (DialpadThemeProvider.kt:31)");
        }

        // Remember the theme flow across recompositions
        $composer.y(-492369756);
        Object themeFlow = $composer.A();
        if (themeFlow == k.a_4.a()) {
            themeFlow = themeProvider.getThemeFlow();
            $composer.s(themeFlow);
        }
        $composer.P();
        f1 themeState = X0.b((M) themeFlow, null, $composer, 8, 1);
        // The four branches cover every combination of the dark mode and high contrast flags, so
        // exactly one theme wraps content; light is used when neither flag is set.
        if (readTheme(themeState).isDarkMode() && readTheme(themeState).isHighContrast()) {
            // Each branch has its own key before its theme call and the same closing call after
            // it; keep the keys distinct and the pairs balanced if a branch is added.
            $composer.y(1006845951);
            // $changed & 14 keeps only bits 1 to 3 (0b1110) of the incoming flags before handing
            // them to the theme.
            DialpadThemeKt.DarkHighContrastTheme(content, $composer, $changed & 14);
            $composer.P();

        } else if (readTheme(themeState).isDarkMode() && !readTheme(themeState).isHighContrast()) {
            $composer.y(1006846032);
            DialpadThemeKt.DarkTheme(content, $composer, $changed & 14);
            $composer.P();

        } else if (!readTheme(themeState).isDarkMode() && readTheme(themeState).isHighContrast()) {
            $composer.y(1006846114);
            DialpadThemeKt.HighContrastTheme(content, $composer, $changed & 14);
            $composer.P();

        } else {
            $composer.y(1006846160);
            DialpadThemeKt.LightTheme(content, $composer, $changed & 14);
            $composer.P();
        }

        if (m.K()) {
            m.U();
        }

        G0 endRestartGroup = $composer.m();
        if (endRestartGroup != null) {
            // The callback runs Themed again with the same content and the original $changed with
            // bit 0 set.
            endRestartGroup.a((composer1, changed) -> {
                this.Themed(content, composer1, z0.a($changed | 1));
                return E.a;
            });
        }
    }

    /**
     * Each branch condition reads the state again through this helper rather than using a stored
     * copy.
     */
    private static final DialtoneXmlTheme readTheme(f1<DialtoneXmlTheme> state) {
        return state.getValue();
    }
}
