/*
 * Holds eight Dimension spacing values for a contact row. As a data class, its equality and copy
 * cover all eight. createContactRowSpaces fills it, and the group and phone number row factories
 * copy from it.
 */
package app.dialtone.space

import dimension.Dimension

data class ContactRowSpace2(
    val startPadding: Dimension,
    val topPadding: Dimension,
    val endPadding: Dimension,
    val noIndicatorEndPadding: Dimension,
    val bottomPadding: Dimension,
    val startToContentSpace: Dimension,
    val contentToEndSpace: Dimension,
    val countBadgeToIndicatorSpace: Dimension,
) {
    /**
     * Empty, but lets other code declare extensions that are called as ContactRowSpace2.name.
     */
    companion object

    // Printed under the design system's type name
    override fun toString(): String =
        "DialtoneContactRowSpace(startPadding=$startPadding, topPadding=$topPadding, endPadding=$endPadding" +
            ", noIndicatorEndPadding=$noIndicatorEndPadding, bottomPadding=$bottomPadding" +
            ", startToContentSpace=$startToContentSpace, contentToEndSpace=$contentToEndSpace" +
            ", countBadgeToIndicatorSpace=$countBadgeToIndicatorSpace)"
}
