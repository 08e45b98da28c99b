/*
 * Assembles the full button palette by reading accessors on a DesignTokens source and wrapping one
 * DialtoneButtonColor per family and style into a DialtoneButtonColors. The families default,
 * danger, positive and inverted each get clear, outlined and primary entries, while muted gets
 * only clear and outlined, which gives the fourteen named arguments the DialtoneButtonColors
 * constructor takes. No state is kept between calls, so each call reads the tokens again and
 * returns a fresh palette.
 */
package dialtone.colors

import app.descriptors.DesignTokens

/**
 * Reads every token anew on each call, with no caching. Three slots are the same in all fourteen
 * entries: backgroundColorRippleActivated always comes from buttonRippleActivated,
 * borderColorEnabled from buttonBorderEnabled, and borderColorDisabled from clearColor. A change
 * to any of those three tokens therefore reaches every button style at once, while the four
 * remaining background slots are picked per family and style as traced on the return below. If a
 * parameter without a default value is added to DialtoneButtonColor, all fourteen blocks need an
 * argument for it before this compiles.
 */
fun createButtonColors(tokens: DesignTokens): DialtoneButtonColors {
    // Within a family, the clear and outlined entries read the same enabled and disabled
    // background tokens and differ only in backgroundColorPressed: clear uses clearColor, outlined
    // uses that family's OutlinedBackgroundPressed token. Primary entries also press to clearColor
    // but read their own PrimaryBackground tokens. For loading, clear and outlined reuse the
    // family's disabled background. Default, danger and positive primary share
    // buttonPrimaryBackgroundLoading, and invertedPrimary reuses
    // buttonInvertedPrimaryBackgroundDisabled. Example: dangerOutlined resolves to
    // buttonDangerBackgroundEnabled, buttonDangerBackgroundDisabled,
    // buttonDangerOutlinedBackgroundPressed, then buttonDangerBackgroundDisabled again for
    // loading.
    return DialtoneButtonColors(
        defaultClear = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonDefaultBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonDefaultBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonDefaultBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        defaultOutlined = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonDefaultBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonDefaultBackgroundDisabled(),
            backgroundColorPressed = tokens.buttonDefaultOutlinedBackgroundPressed(),
            backgroundColorLoading = tokens.buttonDefaultBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        defaultPrimary = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonDefaultPrimaryBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonDefaultPrimaryBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonPrimaryBackgroundLoading(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        mutedClear = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonMutedBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonMutedBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonMutedBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        mutedOutlined = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonMutedBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonMutedBackgroundDisabled(),
            backgroundColorPressed = tokens.buttonMutedOutlinedBackgroundPressed(),
            backgroundColorLoading = tokens.buttonMutedBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        dangerClear = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonDangerBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonDangerBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonDangerBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        dangerOutlined = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonDangerBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonDangerBackgroundDisabled(),
            backgroundColorPressed = tokens.buttonDangerOutlinedBackgroundPressed(),
            backgroundColorLoading = tokens.buttonDangerBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        dangerPrimary = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonDangerPrimaryBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonDangerPrimaryBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonPrimaryBackgroundLoading(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        positiveClear = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonPositiveBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonPositiveBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonPositiveBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        positiveOutlined = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonPositiveBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonPositiveBackgroundDisabled(),
            backgroundColorPressed = tokens.buttonPositiveOutlinedBackgroundPressed(),
            backgroundColorLoading = tokens.buttonPositiveBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        positivePrimary = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonPositivePrimaryBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonPositivePrimaryBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonPrimaryBackgroundLoading(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        invertedClear = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonInvertedBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonInvertedBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonInvertedBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        invertedOutlined = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonInvertedBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonInvertedBackgroundDisabled(),
            backgroundColorPressed = tokens.buttonInvertedOutlinedBackgroundPressed(),
            backgroundColorLoading = tokens.buttonInvertedBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        ),
        invertedPrimary = DialtoneButtonColor(
            backgroundColorEnabled = tokens.buttonInvertedPrimaryBackgroundEnabled(),
            backgroundColorDisabled = tokens.buttonInvertedPrimaryBackgroundDisabled(),
            backgroundColorPressed = tokens.clearColor(),
            backgroundColorLoading = tokens.buttonInvertedPrimaryBackgroundDisabled(),
            backgroundColorRippleActivated = tokens.buttonRippleActivated(),
            borderColorEnabled = tokens.buttonBorderEnabled(),
            borderColorDisabled = tokens.clearColor()
        )
    )
}
