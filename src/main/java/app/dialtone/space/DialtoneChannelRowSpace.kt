/*
 * Holds a channel row's four edge paddings, an alternate end padding, and its inner gaps, all as
 * Dimension values.
 */
package app.dialtone.space

import dimension.Dimension

data class DialtoneChannelRowSpace(
    val startPadding : Dimension,
    val topPadding : Dimension,
    val endPadding : Dimension,
    val noIndicatorEndPadding : Dimension,
    val bottomPadding : Dimension,
    val startToContentSpace : Dimension,
    val contentToEndSpace : Dimension,
    val countBadgeToIconSpace : Dimension
) {
    companion object
}
