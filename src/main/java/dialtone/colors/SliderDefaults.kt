/*
 * Builds the primary and danger slider color sets from design token lookups and returns them
 * together. Both sets use one disabledColor token for the disabled thumb, the disabled active
 * track and both disabled tick colors. Each set also reuses its thumb token for the active track,
 * so the filled part of the track matches the thumb.
 */
package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.theme.ThemeVariant

public fun buildSliderColors(themeContext: ThemeVariant, tokens: DesignTokens): DialtoneSliderColors {
    // In danger, the disabled inactive track reuses the enabled inactive track token, and inactive
    // ticks use disabledColor even when the slider is enabled.
    val danger = DialtoneSliderColor(
        thumbColor = tokens.dangerThumbColor(),
        disabledThumbColor = tokens.disabledColor(),
        activeTrackColor = tokens.dangerThumbColor(),
        inactiveTrackColor = tokens.dangerInactiveTrackColor(),
        disabledActiveTrackColor = tokens.disabledColor(),
        disabledInactiveTrackColor = tokens.dangerInactiveTrackColor(),
        activeTickColor = tokens.dangerActiveTickColor(),
        inactiveTickColor = tokens.disabledColor(),
        disabledActiveTickColor = tokens.disabledColor(),
        disabledInactiveTickColor = tokens.disabledColor(),
    )

    // In primary, inactive ticks reuse the inactive track token, and the disabled inactive track
    // has a token of its own.
    val primary = DialtoneSliderColor(
        thumbColor = tokens.primaryThumbColor(),
        disabledThumbColor = tokens.disabledColor(),
        activeTrackColor = tokens.primaryThumbColor(),
        inactiveTrackColor = tokens.primaryInactiveTrackColor(),
        disabledActiveTrackColor = tokens.disabledColor(),
        disabledInactiveTrackColor = tokens.primaryDisabledInactiveTrackColor(),
        activeTickColor = tokens.primaryActiveTickColor(),
        inactiveTickColor = tokens.primaryInactiveTrackColor(),
        disabledActiveTickColor = tokens.disabledColor(),
        disabledInactiveTickColor = tokens.disabledColor(),
    )

    return DialtoneSliderColors(
        primary = primary,
        danger = danger,
    )
}
