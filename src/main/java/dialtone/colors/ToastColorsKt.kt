/*
 * Assembles the five toast color sets (information, base, error, success, warning) from color
 * families the caller has already resolved, plus some icon colors read straight from the design
 * tokens. Each set pairs a default look with an important look. The default sits on a soft surface
 * with muted outlined buttons and primary text. The important look uses a strong surface with
 * inverted text, icon, button and dismiss colors and a transparent border. Only the warning set
 * depends on the theme variant, and light themes there keep the important look uninverted.
 */
package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.theme.ThemeVariant

/**
 * Factory for creating a [DialtoneToastColors] instance, using the specified theme context,
 * the associated [DesignTokens] and relevant color provider components.
 *
 * This function constructs a complete [DialtoneToastColors] based on the provided
 * [ThemeVariant] and its resolved [DesignTokens], using the foundational
 * color providers (border, surface, button, text, icon, etc.) specific
 * to that theme. It constructs the structured [DialtoneToastColor] for each
 * semantic variant (information, error, success, etc.).
 *
 */
fun create(
    themeContext: ThemeVariant,
    tokens: DesignTokens,
    border: DialtoneBorderColors,
    surface: DialtoneSurfaceColors,
    button: DialtoneButtonColors,
    text: DialtoneTextColors,
    icon: IconColors,
    iconButton: dialtone.colors.DialtoneIconButtonColors,
): DialtoneToastColors {
    // Information takes its default icon from the token info icon color, wrapped in
    // DialtoneIconColor, instead of the icon family; the important look uses the shared inverted
    // primary icon.
    val informationalToast =
        DialtoneToastColor(
            // background
            backgroundDefault = surface.info,
            backgroundImportant = surface.infoStrong,
            // actionButton
            actionButtonDefault = button.mutedOutlined,
            actionButtonImportant = button.invertedOutlined,
            // icon
            iconDefault = DialtoneIconColor(tokens.infoIconColor()),
            iconImportant = icon.primaryInverted,
            // title
            titleDefault = text.primary,
            titleImportant = text.primaryInverted,
            // description
            descriptionDefault = text.primary,
            descriptionImportant = text.primaryInverted,
            // dismiss button
            dismissButtonDefault = iconButton.muted,
            dismissButtonImportant = iconButton.inverted,
            // border
            borderDefault = border.defaultColor,
            borderImportant = border.transparent,
        )

    // The base toast has no semantic tint: it uses the secondary and strong surfaces and the plain
    // primary icon from the icon family.
    val toast =
        DialtoneToastColor(
            // background
            backgroundDefault = surface.secondary,
            backgroundImportant = surface.strong,
            // actionButton
            actionButtonDefault = button.mutedOutlined,
            actionButtonImportant = button.invertedOutlined,
            // icon
            iconDefault = icon.primary,
            iconImportant = icon.primaryInverted,
            // title
            titleDefault = text.primary,
            titleImportant = text.primaryInverted,
            // description
            descriptionDefault = text.primary,
            descriptionImportant = text.primaryInverted,
            // dismiss button
            dismissButtonDefault = iconButton.muted,
            dismissButtonImportant = iconButton.inverted,
            // border
            borderDefault = border.defaultColor,
            borderImportant = border.transparent,
        )

    // Error mirrors information, changing only the critical surfaces and the error icon color from
    // the tokens.
    val errorToast =
        DialtoneToastColor(
            // background
            backgroundDefault = surface.critical,
            backgroundImportant = surface.criticalStrong,
            // actionButton
            actionButtonDefault = button.mutedOutlined,
            actionButtonImportant = button.invertedOutlined,
            // icon
            iconDefault = DialtoneIconColor(tokens.errorIconColor()),
            iconImportant = icon.primaryInverted,
            // title
            titleDefault = text.primary,
            titleImportant = text.primaryInverted,
            // description
            descriptionDefault = text.primary,
            descriptionImportant = text.primaryInverted,
            // dismiss button
            dismissButtonDefault = iconButton.muted,
            dismissButtonImportant = iconButton.inverted,
            // border
            borderDefault = border.defaultColor,
            borderImportant = border.transparent,
        )

    // Success follows the same pattern with the success surfaces and the success icon color from
    // the tokens.
    val successToast =
        DialtoneToastColor(
            // background
            backgroundDefault = surface.success,
            backgroundImportant = surface.successStrong,
            // actionButton
            actionButtonDefault = button.mutedOutlined,
            actionButtonImportant = button.invertedOutlined,
            // icon
            iconDefault = DialtoneIconColor(tokens.successIconColor()),
            iconImportant = icon.primaryInverted,
            // title
            titleDefault = text.primary,
            titleImportant = text.primaryInverted,
            // description
            descriptionDefault = text.primary,
            descriptionImportant = text.primaryInverted,
            // dismiss button
            dismissButtonDefault = iconButton.muted,
            dismissButtonImportant = iconButton.inverted,
            // border
            borderDefault = border.defaultColor,
            borderImportant = border.transparent,
        )

    // This when is used as a value and has no else branch, so every ThemeVariant must appear in
    // one of the branches below; a new variant fails to compile here until it is added to one.
    val warningToast =
        when (themeContext) {
            // On light themes every important foreground color equals its default: primary text
            // and icon, a muted outlined action button and a muted dismiss button. Only the
            // background moves to warningStrong and the border to transparent, so the foreground
            // is not inverted as it is in the other sets.
            ThemeVariant.DIALPAD_LIGHT,
            ThemeVariant.TMOBILE_LIGHT,
            ->
                DialtoneToastColor(
                    // background
                    backgroundDefault = surface.warning,
                    backgroundImportant = surface.warningStrong,
                    // actionButton
                    actionButtonDefault = button.mutedOutlined,
                    actionButtonImportant = button.mutedOutlined,
                    // icon
                    iconDefault = DialtoneIconColor(tokens.warningIconColor()),
                    iconImportant = icon.primary,
                    // title
                    titleDefault = text.primary,
                    titleImportant = text.primary,
                    // description
                    descriptionDefault = text.primary,
                    descriptionImportant = text.primary,
                    // dismiss button
                    dismissButtonDefault = iconButton.muted,
                    dismissButtonImportant = iconButton.muted,
                    // border
                    borderDefault = border.defaultColor,
                    borderImportant = border.transparent,
                )

            // Dark themes use the same inverted important look as the other sets, with only the
            // warning surfaces and the warning icon color setting it apart.
            ThemeVariant.DIALPAD_DARK,
            ThemeVariant.TMOBILE_DARK,
            ->
                DialtoneToastColor(
                    // background
                    backgroundDefault = surface.warning,
                    backgroundImportant = surface.warningStrong,
                    // actionButton
                    actionButtonDefault = button.mutedOutlined,
                    actionButtonImportant = button.invertedOutlined,
                    // icon
                    iconDefault = DialtoneIconColor(tokens.warningIconColor()),
                    iconImportant = icon.primaryInverted,
                    // title
                    titleDefault = text.primary,
                    titleImportant = text.primaryInverted,
                    // description
                    descriptionDefault = text.primary,
                    descriptionImportant = text.primaryInverted,
                    // dismiss button
                    dismissButtonDefault = iconButton.muted,
                    dismissButtonImportant = iconButton.inverted,
                    // border
                    borderDefault = border.defaultColor,
                    borderImportant = border.transparent,
                )
        }

    // The local named toast fills the base slot; the other four sets map by name.
    return DialtoneToastColors(
        information = informationalToast,
        base = toast,
        error = errorToast,
        success = successToast,
        warning = warningToast,
    )
}
