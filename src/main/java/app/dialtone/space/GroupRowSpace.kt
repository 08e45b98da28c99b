/*
 * Carries the same eight spacing Dimensions as ContactRowSpace2, for a group row, with the last
 * one named countBadgeToIconSpace. createGroupRow fills it by copying the contact row values.
 */
package app.dialtone.space

import dimension.Dimension

data class GroupRowSpace(
    val startPadding: Dimension,
    val topPadding: Dimension,
    val endPadding: Dimension,
    val noIndicatorEndPadding: Dimension,
    val bottomPadding: Dimension,
    val startToContentSpace: Dimension,
    val contentToEndSpace: Dimension,
    val countBadgeToIconSpace: Dimension,
) {
    /**
     * Empty, but lets other code declare extensions that are called as GroupRowSpace.name.
     */
    companion object

    // Printed under the design system's type name
    override fun toString(): String =
        "DialtoneGroupRowSpace(startPadding=$startPadding, topPadding=$topPadding, endPadding=$endPadding" +
            ", noIndicatorEndPadding=$noIndicatorEndPadding, bottomPadding=$bottomPadding" +
            ", startToContentSpace=$startToContentSpace, contentToEndSpace=$contentToEndSpace" +
            ", countBadgeToIconSpace=$countBadgeToIconSpace)"
}
