package avatars

import android.net.Uri
import androidx.compose.runtime.Composable
import app.dialpad.utils.rememberDialtoneAvatarType
import dialtone.dialpad.components.AvatarContent

/**
 * A contact's avatar for DialtoneAvatar: the contact's picture where it has one ([imageUrl]), else its initials in the
 * colour its [seed] picks.
 */
@Composable
fun avatarModel(seed: String, displayName: String, imageUrl: String?): AvatarContent =
    rememberDialtoneAvatarType(seed = seed, displayName = displayName, uri = imageUrl?.let(Uri::parse))
