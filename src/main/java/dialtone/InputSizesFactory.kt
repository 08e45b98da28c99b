/*
 * Builds the five input sizes, xSmall through xLarge, from design tokens and an icon style. Every
 * size takes the same inputBorderWidth token. Only the radius, the minimum height and the icon
 * change between sizes, each read from the token or style method of the same size name. InputSizes
 * copies medium into mediumAlias when it is constructed, so that alias also carries the medium
 * tokens.
 */
package dialtone

import app.settings.keys.DesignTokens

object InputSizesFactory {

    /**
     * Calls tokens.inputBorderWidth once per size, so five times in all, and each InputSize keeps
     * the value returned by its own call.
     */
    fun createInputSizes(
        tokens: DesignTokens,
        icon: DividerStyle,
    ): InputSizes =
        InputSizes(
            xSmall = InputSize(
                borderWidth = tokens.inputBorderWidth(),
                borderRadius = tokens.xSmallRadius(),
                minHeight = tokens.xSmallHeight(),
                icon = icon.xSmall(),
            ),
            small = InputSize(
                borderWidth = tokens.inputBorderWidth(),
                borderRadius = tokens.smallRadius(),
                minHeight = tokens.smallHeight(),
                icon = icon.small(),
            ),
            medium = InputSize(
                borderWidth = tokens.inputBorderWidth(),
                borderRadius = tokens.mediumRadius(),
                minHeight = tokens.mediumHeight(),
                icon = icon.medium(),
            ),
            large = InputSize(
                borderWidth = tokens.inputBorderWidth(),
                borderRadius = tokens.largeRadius(),
                minHeight = tokens.largeHeight(),
                icon = icon.large(),
            ),
            xLarge = InputSize(
                borderWidth = tokens.inputBorderWidth(),
                borderRadius = tokens.xLargeRadius(),
                minHeight = tokens.xLargeHeight(),
                icon = icon.xLarge(),
            ),
        )
}
