/*
 * Turns a DesignTokens source into a DialtoneTextColors palette by calling one token getter per
 * role and wrapping the Color it returns. Nothing is cached: each call reads all 25 getters again
 * and builds new wrappers, so the palette reflects whatever the tokens return at that moment.
 */
package dialtone.colors

import app.descriptors.DesignTokens

/**
 * The arguments are named, so each getter is matched to its role by name rather than by position.
 * Because the constructor has no defaults, any field added to DialtoneTextColors needs a matching
 * entry here or this stops compiling.
 */
fun textColorsFromTokens(tokens: DesignTokens): DialtoneTextColors = DialtoneTextColors(
    brand = DialtoneTextColor(tokens.textBrand()),
    primary = DialtoneTextColor(tokens.textPrimary()),
    secondary = DialtoneTextColor(tokens.textSecondary()),
    tertiary = DialtoneTextColor(tokens.textTertiary()),
    muted = DialtoneTextColor(tokens.textMuted()),
    placeholder = DialtoneTextColor(tokens.textPlaceholder()),
    disabled = DialtoneTextColor(tokens.textDisabled()),
    critical = DialtoneTextColor(tokens.textCritical()),
    criticalStrong = DialtoneTextColor(tokens.textCriticalStrong()),
    success = DialtoneTextColor(tokens.textSuccess()),
    successStrong = DialtoneTextColor(tokens.textSuccessStrong()),
    warning = DialtoneTextColor(tokens.textWarning()),
    primaryInverted = DialtoneTextColor(tokens.textPrimaryInverted()),
    secondaryInverted = DialtoneTextColor(tokens.textSecondaryInverted()),
    tertiaryInverted = DialtoneTextColor(tokens.textTertiaryInverted()),
    mutedInverted = DialtoneTextColor(tokens.textMutedInverted()),
    placeholderInverted = DialtoneTextColor(tokens.textPlaceholderInverted()),
    disabledInverted = DialtoneTextColor(tokens.textDisabledInverted()),
    criticalInverted = DialtoneTextColor(tokens.textCriticalInverted()),
    criticalStrongInverted = DialtoneTextColor(tokens.textCriticalStrongInverted()),
    successInverted = DialtoneTextColor(tokens.textSuccessInverted()),
    successStrongInverted = DialtoneTextColor(tokens.textSuccessStrongInverted()),
    warningInverted = DialtoneTextColor(tokens.textWarningInverted()),
    neutralBlack = DialtoneTextColor(tokens.textNeutralBlack()),
    neutralWhite =DialtoneTextColor( tokens.textNeutralWhite())

)
