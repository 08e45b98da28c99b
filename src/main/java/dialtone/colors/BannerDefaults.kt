/*
 * Builds the ten banner color sets, a plain and an Important form for each of base, error,
 * informational, success and warning, out of ready-made button, icon, surface and text palettes
 * plus a few token lookups. The plain forms all pair muted outlined and clear buttons with primary
 * text. The Important forms sit on a strong surface, and all but warningImportant use inverted
 * buttons, icon and text. The palettes must be built before buildBannerColors is called, since it
 * only picks values from them and wraps the result in a new DialtoneBannerColors.
 */
package dialtone.colors

import app.descriptors.DesignTokens

public fun buildBannerColors(
    tokens: DesignTokens,
    button: DialtoneButtonColors,
    icon: IconColors,
    surface: DialtoneSurfaceColors,
    text: DialtoneTextColors,
): DialtoneBannerColors {
    val base = DialtoneBannerColor(
        buttonColor = button.mutedOutlined,
        closeButtonColor = button.mutedClear,
        iconColor = icon.primary,
        surfaceColor = surface.secondary,
        textColor = text.primary,
    )
    val baseImportant = DialtoneBannerColor(
        buttonColor = button.invertedOutlined,
        closeButtonColor = button.invertedClear,
        iconColor = icon.primaryInverted,
        surfaceColor = surface.strong,
        textColor = text.primaryInverted,
    )
    val error = DialtoneBannerColor(
        buttonColor = button.mutedOutlined,
        closeButtonColor = button.mutedClear,
        iconColor = icon.criticalStrong,
        surfaceColor = surface.critical,
        textColor = text.primary,
    )
    val errorImportant = DialtoneBannerColor(
        buttonColor = button.invertedOutlined,
        closeButtonColor = button.invertedClear,
        iconColor = icon.primaryInverted,
        surfaceColor = surface.criticalStrong,
        textColor = text.primaryInverted,
    )
    // Informational and warning take their icon color straight from a token, wrapped in
    // DialtoneIconColor, rather than from the icon palette that the other plain variants use.
    val informational = DialtoneBannerColor(
        buttonColor = button.mutedOutlined,
        closeButtonColor = button.mutedClear,
        iconColor = DialtoneIconColor(tokens.informationalIconColor()),
        surfaceColor = surface.info,
        textColor = text.primary,
    )
    val informationalImportant = DialtoneBannerColor(
        buttonColor = button.invertedOutlined,
        closeButtonColor = button.invertedClear,
        iconColor = icon.primaryInverted,
        surfaceColor = surface.infoStrong,
        textColor = text.primaryInverted,
    )
    val success = DialtoneBannerColor(
        buttonColor = button.mutedOutlined,
        closeButtonColor = button.mutedClear,
        iconColor = icon.success,
        surfaceColor = surface.success,
        textColor = text.primary,
    )
    val successImportant = DialtoneBannerColor(
        buttonColor = button.invertedOutlined,
        closeButtonColor = button.invertedClear,
        iconColor = icon.primaryInverted,
        surfaceColor = surface.successStrong,
        textColor = text.primaryInverted,
    )
    val warning = DialtoneBannerColor(
        buttonColor = button.mutedOutlined,
        closeButtonColor = button.mutedClear,
        iconColor = DialtoneIconColor(tokens.warningIconColor()),
        surfaceColor = surface.warning,
        textColor = text.primary,
    )
    // warningImportant is the one Important variant that keeps muted buttons. Copy swaps in
    // warningImportantContentColor for the button border and content and for the close button
    // content. The same token colors the text, on the warningStrong surface with a neutralBlack
    // icon.
    val warningImportant = DialtoneBannerColor(
        buttonColor = button.mutedOutlined.copy(
            borderDefault = tokens.warningImportantContentColor(),
            contentDefault = tokens.warningImportantContentColor(),
        ),
        closeButtonColor = button.mutedClear.copy(
            contentDefault = tokens.warningImportantContentColor(),
        ),
        iconColor = icon.neutralBlack,
        surfaceColor = surface.warningStrong,
        textColor = DialtoneTextColor(tokens.warningImportantContentColor()),
    )

    // Every field has the same type, so only the named arguments keep each variant in its own
    // slot; a positional call with two swapped would still compile.
    return DialtoneBannerColors(
        base = base,
        baseImportant = baseImportant,
        error = error,
        errorImportant = errorImportant,
        informational = informational,
        informationalImportant = informationalImportant,
        success = success,
        successImportant = successImportant,
        warning = warning,
        warningImportant = warningImportant,
    )
}
