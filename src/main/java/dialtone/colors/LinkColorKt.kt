/*
 * Derives link colors from span style colors, using only the brand style.
 */
package dialtone.colors

internal fun toLinkColor(spanStyle: DialtoneSpanStyleColors): LinkColors =
    LinkColors(
        data = DialtoneLinkColor(
            spanStyle = spanStyle.brand
        )
    )
