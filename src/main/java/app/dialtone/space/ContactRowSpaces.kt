/*
 * Builds the contact row spacing from two sources: the sectional layout's icon spacing and the
 * design tokens.
 */
package app.dialtone.space

import token.DesignTokens

fun createContactRowSpaces(
    tokens: DesignTokens,
    sectionalLayoutSpaces: DividerStyle,
): ContactRow {
    // Six values come from sectionalLayoutSpaces.icon. Only noIndicatorEndPadding and
    // countBadgeToIndicatorSpace come from tokens, so changing the sectional layout moves most of
    // the row.
    return ContactRow(
        spaces = ContactRowSpace2(
            startPadding = sectionalLayoutSpaces.icon.startPadding,
            topPadding = sectionalLayoutSpaces.icon.topPadding,
            endPadding = sectionalLayoutSpaces.icon.endPadding,
            noIndicatorEndPadding = tokens.noIndicatorEndPadding,
            bottomPadding = sectionalLayoutSpaces.icon.bottomPadding,
            startToContentSpace = sectionalLayoutSpaces.icon.startToContentSpace,
            contentToEndSpace = sectionalLayoutSpaces.icon.contentToEndSpace,
            countBadgeToIndicatorSpace = tokens.countBadgeToIndicatorSpace,
        ),
    )
}
