package app.dialtone.space

import androidx.compose.ui.unit.Dp

/**
 * The paddings of a sectional layout and the spaces between its start, centre and end sections.
 */
data class SpaceValues(
    private val start: Dp,
    private val top: Dp,
    private val end: Dp,
    private val bottom: Dp,
    private val startToContent: Dp,
    private val contentToEnd: Dp,
) {
    fun start(): Dp = start
    fun top(): Dp = top
    fun end(): Dp = end
    fun bottom(): Dp = bottom
    fun startToContent(): Dp = startToContent
    fun contentToEnd(): Dp = contentToEnd
}
