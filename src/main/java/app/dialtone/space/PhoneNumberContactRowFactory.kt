package app.dialtone.space

import token.DesignTokens

/**
 * jobTitleToPhoneNumber is read from the tokens, not the contact row. The same token is also added to
 * baseSpacing for the large input's vertical padding.
 */
fun createPhoneNumberContactRow(
    tokens: DesignTokens,
    contactRow: ContactRow,
): IconButton {
    return IconButton(
        spaces = PhoneNumberContactRowSpace(
            startPadding = contactRow.spaces.startPadding,
            topPadding = contactRow.spaces.topPadding,
            endPadding = contactRow.spaces.endPadding,
            noIndicatorEndPadding = contactRow.spaces.noIndicatorEndPadding,
            bottomPadding = contactRow.spaces.bottomPadding,
            startToContentSpace = contactRow.spaces.startToContentSpace,
            contentToEndSpace = contactRow.spaces.contentToEndSpace,
            jobTitleToPhoneNumber = tokens.jobTitleToPhoneNumber,
        ),
    )
}
