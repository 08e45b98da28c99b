/*
 * Models what an avatar displays as a closed set of variants: an illustration, a colored name or
 * icon, or a server-loaded image from a Uri with a fallback.
 */
package dialtone.dialpad.components

import android.net.Uri
import dialtone.colors.DialtoneAvatarColor
import dialtone.theme.icons.DialtoneAvatarIcon
import dialtone.theme.illustrations.DialtoneIllustration

sealed class AvatarContent {
    data class Illustration(
        val illustration: DialtoneIllustration
    ) : AvatarContent()

    /**
     * Only Name and Icon implement Content, so a ServerRender fallback can never be an
     * Illustration or another ServerRender.
     */
    sealed interface Content

    data class Name(
        val name: String,
        val color: DialtoneAvatarColor
    ) : AvatarContent(), Content

    data class Icon(
        val icon: DialtoneAvatarIcon,
        val color: DialtoneAvatarColor
    ) : AvatarContent(), Content

    data class ServerRender(
        val model: Uri,
        val backupType: Content,
        val crossFadeTransition: Boolean
    ) : AvatarContent()
}
