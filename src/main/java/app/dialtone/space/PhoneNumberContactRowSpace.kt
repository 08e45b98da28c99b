/*
 * Holds the phone number contact row spacing: seven Dimensions copied from the contact row, plus
 * jobTitleToPhoneNumber. createPhoneNumberContactRow reads that last value from tokens in place of
 * the count badge spacing.
 */
package app.dialtone.space

import dimension.Dimension

data class PhoneNumberContactRowSpace(
    val startPadding: Dimension,
    val topPadding: Dimension,
    val endPadding: Dimension,
    val noIndicatorEndPadding: Dimension,
    val bottomPadding: Dimension,
    val startToContentSpace: Dimension,
    val contentToEndSpace: Dimension,
    val jobTitleToPhoneNumber: Dimension,
) {
    /**
     * Empty, but lets other code declare extensions that are called as
     * PhoneNumberContactRowSpace.name.
     */
    companion object

    // Printed under the design system's type name
    override fun toString(): String =
        "DialtonePhoneNumberContactRowSpace(startPadding=$startPadding, topPadding=$topPadding" +
            ", endPadding=$endPadding, noIndicatorEndPadding=$noIndicatorEndPadding, bottomPadding=$bottomPadding" +
            ", startToContentSpace=$startToContentSpace, contentToEndSpace=$contentToEndSpace" +
            ", jobTitleToPhoneNumber=$jobTitleToPhoneNumber)"
}
