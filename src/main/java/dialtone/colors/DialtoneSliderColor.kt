/*
 * Holds the ten colors a slider draws: thumb, track and ticks, each with enabled and disabled
 * states, with track and ticks split into active and inactive parts.
 */
package dialtone.colors

import dialtone.tokens.Color

public data class DialtoneSliderColor(
    val thumbColor: Color,
    val disabledThumbColor: Color,
    val activeTrackColor: Color,
    val inactiveTrackColor: Color,
    val disabledActiveTrackColor: Color,
    val disabledInactiveTrackColor: Color,
    val activeTickColor: Color,
    val inactiveTickColor: Color,
    val disabledActiveTickColor: Color,
    val disabledInactiveTickColor: Color,
) {
    public companion object
}
