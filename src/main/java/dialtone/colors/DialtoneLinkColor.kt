/*
 * Link palette wrapping one span style color, which toLinkColor sets.
 */
package dialtone.colors

data class DialtoneLinkColor(
    val spanStyle: DialtoneSpanStyleColor
) {
    companion object
}
