package dialtone.colors

import app.descriptors.DesignTokens

/**
 * Builds the [DialtoneIconButtonColors] for every icon button variant from the design tokens.
 */
internal fun create(tokens: DesignTokens): DialtoneIconButtonColors =
  DialtoneIconButtonColors(
    muted =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.mutedBackgroundColor(),
        iconDefault = tokens.mutedIconColor(),
        borderDefault = tokens.defaultBorderColor(),
        ripple = tokens.mutedRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
    outlined =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.mutedBackgroundColor(),
        iconDefault = tokens.mutedIconColor(),
        borderDefault = tokens.outlinedBorderColor(),
        ripple = tokens.mutedRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
    danger =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.defaultBorderColor(),
        iconDefault = tokens.dangerIconColor(),
        borderDefault = tokens.defaultBorderColor(),
        ripple = tokens.dangerRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
    dangerOutlined =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.defaultBorderColor(),
        iconDefault = tokens.dangerIconColor(),
        borderDefault = tokens.dangerIconColor(),
        ripple = tokens.dangerRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
    dangerPrimary =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.dangerPrimaryBackgroundColor(),
        iconDefault = tokens.dangerPrimaryIconColor(),
        borderDefault = tokens.defaultBorderColor(),
        ripple = tokens.dangerPrimaryRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
    inverted =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.invertedBackgroundColor(),
        iconDefault = tokens.invertedIconColor(),
        borderDefault = tokens.defaultBorderColor(),
        ripple = tokens.invertedRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
    invertedPrimary =
      DialtoneIconButtonColor(
        backgroundDefault = tokens.invertedPrimaryBackgroundColor(),
        iconDefault = tokens.invertedPrimaryIconColor(),
        borderDefault = tokens.defaultBorderColor(),
        ripple = tokens.invertedPrimaryRippleColor(),
        backgroundDisabled = tokens.disabledBackgroundColor(),
        iconDisabled = tokens.disabledIconColor(),
        borderDisabled = tokens.disabledBackgroundColor(),
      ),
  )
