package app.dialtone.space

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Padding for each side plus the gap between content items.
 */
data class DialtoneButtonSpace(
    val start : Dimension,
    val top : Dimension,
    val end : Dimension,
    val bottom : Dimension,
    val betweenContent : Dimension
) {
    /**
     * Puts horizontal on both start and end, and vertical on both top and bottom.
     */
    constructor(
        horizontal : Dimension,
        vertical : Dimension,
        betweenContent : Dimension
    ) : this(
        start = horizontal,
        top = vertical,
        end = horizontal,
        bottom = vertical,
        betweenContent = betweenContent
    )
    
    public companion object {
        // Same result as the three-argument constructor.
        public fun create(
            horizontal : Dimension,
            vertical : Dimension,
            betweenContent : Dimension
        ) : DialtoneButtonSpace = DialtoneButtonSpace(
            horizontal = horizontal,
            vertical = vertical,
            betweenContent = betweenContent
        )
    }
}
