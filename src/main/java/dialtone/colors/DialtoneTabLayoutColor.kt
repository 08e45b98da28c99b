/*
 * Colors for one tab style: selected and unselected text, surface background, indicator, and a raw
 * ripple Color.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtoneTabLayoutColor(
    val textUnselected: DialtoneTextColor,
    val textSelected: DialtoneTextColor,
    val background: DialtoneSurfaceColor,
    val indicator: DialtoneSurfaceColor,
    val ripple: Color,
) {
    companion object;
}
