/*
 * Holds a button's padding on all four sides plus the gap between its content items. The secondary
 * constructor and the companion create() both build symmetric padding from one horizontal and one
 * vertical value.
 */
package app.dialtone.space

import androidx.compose.ui.unit.Dp

data class DialtoneButtonSpace(
    val start : Dp,
    val top : Dp,
    val end : Dp,
    val bottom : Dp,
    val betweenContent : Dp
) {
    /**
     * Copies horizontal to start and end, and vertical to top and bottom.
     */
    constructor(
        horizontal : Dp,
        vertical : Dp,
        betweenContent : Dp
    ) : this(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical,
        betweenContent = betweenContent
    )
    
    public companion object {
        // Forwards to the symmetric constructor above.
        public fun create(
            horizontal : Dp,
            vertical : Dp,
            betweenContent : Dp
        ) : DialtoneButtonSpace = DialtoneButtonSpace(
            horizontal = horizontal,
            vertical = vertical,
            betweenContent = betweenContent
        )
    }
}
