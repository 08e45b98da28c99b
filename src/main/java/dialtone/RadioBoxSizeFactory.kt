/*
 * Builds a RadioBox from tokens. The diameter and the inner border each join two tokens with
 * combinedWith: radioDiameter with its offset, and presenceBorder with borderWidth. The outer
 * border is a single token.
 */
package dialtone

import app.settings.keys.DesignTokens

object RadioBoxSizeFactory {

    fun createRadioBox(tokens: DesignTokens): RadioBox =
        RadioBox(
            size = RadioBoxSize(
                diameter = tokens.radioDiameter().combinedWith(tokens.radioDiameterOffset()),
                outerBorderWidth = tokens.radioOuterBorder(),
                innerBorderWidth = tokens.presenceBorder().combinedWith(tokens.borderWidth()),
            ),
        )
}
