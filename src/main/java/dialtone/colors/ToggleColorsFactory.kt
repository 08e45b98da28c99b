/*
 * Builds the toggle colours for a theme variant. Border and fill come straight from the tokens,
 * and the stroke is chosen by whether the variant is light or dark.
 */
package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.theme.ThemeVariant

fun toggleColorsFor(themeContext: ThemeVariant, tokens: DesignTokens): DialtoneToggleColors =
    DialtoneToggleColors(
        default = DialtoneToggleColor(
            enabledBorder = tokens.toggleEnabledBorder(),
            enabledFill = tokens.toggleEnabledFill(),
            enabledStroke = when (themeContext) {
                // Both light brand variants share the light stroke.
                ThemeVariant.DIALPAD_LIGHT,
                ThemeVariant.TMOBILE_LIGHT,
                    -> tokens.toggleEnabledStrokeLight()

                // Both dark variants share the dark stroke. This when has no else branch, so a new
                // ThemeVariant value must be placed in it before the code compiles.
                ThemeVariant.DIALPAD_DARK,
                ThemeVariant.TMOBILE_DARK,
                    -> tokens.toggleEnabledStrokeDark()
            },
        ),
    )
