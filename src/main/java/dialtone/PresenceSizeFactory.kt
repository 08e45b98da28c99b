/*
 * Builds a Presence2 from tokens: content comes from presenceContent, contentBorder from the
 * shared borderWidth token, and border from presenceBorder.
 */
package dialtone

import app.settings.keys.DesignTokens

object PresenceSizeFactory {

    fun createPresence(tokens: DesignTokens): Presence2 =
        Presence2(
            size = PresenceSize(
                content = tokens.presenceContent(),
                contentBorder = tokens.borderWidth(),
                border = tokens.presenceBorder(),
            ),
        )
}
