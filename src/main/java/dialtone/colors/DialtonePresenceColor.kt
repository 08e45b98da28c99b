/*
 * One presence state's content colour, content border and surrounding surface border colour.
 */
package dialtone.colors

import dialtone.tokens.Color

data class DialtonePresenceColor(
    val content: Color,
    val contentBorder: Color,
    val border: DialtoneSurfaceColor,
) {
    companion object
}
