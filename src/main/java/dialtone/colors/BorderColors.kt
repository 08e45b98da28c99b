package dialtone.colors

import app.descriptors.DesignTokens

/**
 * Builds the border colors from the design tokens.
 */
public fun toBorderColors(tokens: DesignTokens): DialtoneBorderColors = DialtoneBorderColors(
  transparent = Border(tokens.borderTransparent),
  bold = Border(tokens.borderBold),
  boldInverted = Border(tokens.borderBoldInverted),
  brand = Border(tokens.borderBrand),
  brandInverted = Border(tokens.borderBrandInverted),
  brandStrong = Border(tokens.borderBrandStrong),
  brandStrongInverted = Border(tokens.borderBrandStrongInverted),
  brandSubtle = Border(tokens.borderBrandSubtle),
  brandSubtleInverted = Border(tokens.borderBrandSubtleInverted),
  critical = Border(tokens.borderCritical),
  criticalInverted = Border(tokens.borderCriticalInverted),
  criticalStrong = Border(tokens.borderCriticalStrong),
  criticalStrongInverted = Border(tokens.borderCriticalStrongInverted),
  criticalSubtle = Border(tokens.borderCriticalSubtle),
  criticalSubtleInverted = Border(tokens.borderCriticalSubtleInverted),
  default = Border(tokens.borderDefault),
  defaultInverted = Border(tokens.borderDefaultInverted),
  focus = Border(tokens.borderFocus),
  moderate = Border(tokens.borderModerate),
  moderateInverted = Border(tokens.borderModerateInverted),
  subtle = Border(tokens.borderSubtle),
  subtleInverted = Border(tokens.borderSubtleInverted),
  success = Border(tokens.borderSuccess),
  successInverted = Border(tokens.borderSuccessInverted),
  successStrong = Border(tokens.borderSuccessStrong),
  successStrongInverted = Border(tokens.borderSuccessStrongInverted),
  successSubtle = Border(tokens.borderSuccessSubtle),
  successSubtleInverted = Border(tokens.borderSuccessSubtleInverted),
  warning = Border(tokens.borderWarning),
  warningInverted = Border(tokens.borderWarningInverted),
  warningStrong = Border(tokens.borderWarningStrong),
  warningStrongInverted = Border(tokens.borderWarningStrongInverted),
  warningSubtle = Border(tokens.borderWarningSubtle),
  warningSubtleInverted = Border(tokens.borderWarningSubtleInverted),
)
