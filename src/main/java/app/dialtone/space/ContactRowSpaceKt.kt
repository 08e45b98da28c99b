/*
 * Turns a contact row's spacing into channel-row spacing by copying each field into one
 * DialtoneChannelRowSpace, then wrapping it in ChannelRowSpaces.
 */
package app.dialtone.space

public fun createContactRowSpace(
    contactRow : ContactRow
) : ChannelRowSpaces {
    // space() is called once, so every copied field comes from the same ContactRowSpace. Only
    // countBadgeToIndicatorSpace changes name, becoming countBadgeToIconSpace.
    val contactRowSpace2 : ContactRowSpace = contactRow.space()
    return ChannelRowSpaces(
        DialtoneChannelRowSpace(
            startPadding = contactRowSpace2.startPadding,
            topPadding = contactRowSpace2.topPadding,
            endPadding = contactRowSpace2.endPadding,
            noIndicatorEndPadding = contactRowSpace2.noIndicatorEndPadding,
            bottomPadding = contactRowSpace2.bottomPadding,
            startToContentSpace = contactRowSpace2.startToContentSpace,
            contentToEndSpace = contactRowSpace2.contentToEndSpace,
            countBadgeToIconSpace = contactRowSpace2.countBadgeToIndicatorSpace
        )
    )
}
