/*
 * Derives the group row spacing entirely from an already built contact row, so the two rows share
 * their values.
 */
package app.dialtone.space

fun createGroupRow(
    contactRow: ContactRow,
): GroupRow {
    // Fields copy across one to one, except countBadgeToIndicatorSpace, which lands in
    // countBadgeToIconSpace.
    return GroupRow(
        spaces = GroupRowSpace(
            startPadding = contactRow.spaces.startPadding,
            topPadding = contactRow.spaces.topPadding,
            endPadding = contactRow.spaces.endPadding,
            noIndicatorEndPadding = contactRow.spaces.noIndicatorEndPadding,
            bottomPadding = contactRow.spaces.bottomPadding,
            startToContentSpace = contactRow.spaces.startToContentSpace,
            contentToEndSpace = contactRow.spaces.contentToEndSpace,
            countBadgeToIconSpace = contactRow.spaces.countBadgeToIndicatorSpace,
        ),
    )
}
