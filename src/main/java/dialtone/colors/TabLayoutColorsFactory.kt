/*
 * Builds the default and secondary tab styles from existing text and surface palettes plus the tab
 * ripple token.
 */
package dialtone.colors

import app.descriptors.DesignTokens

fun createTabLayoutColors(
    tokens: DesignTokens,
    text: DialtoneTextColors,
    surface: DialtoneSurfaceColors
): DialtoneTabLayoutColors {
    // Both styles share the selected text, indicator and ripple. They differ only in unselected
    // text (success versus warning) and background (moderateOpaque versus moderateOpaqueInverted).
    return DialtoneTabLayoutColors(
        default = DialtoneTabLayoutColor(
            textUnselected = text.success,
            textSelected = text.brand,
            background = surface.moderateOpaque,
            indicator = surface.primaryInverted,
            ripple = tokens.tabRipple(),
        ),
        secondary = DialtoneTabLayoutColor(
            textUnselected = text.warning,
            textSelected = text.brand,
            background = surface.moderateOpaqueInverted,
            indicator = surface.primaryInverted,
            ripple = tokens.tabRipple(),
        ),
    )
}
