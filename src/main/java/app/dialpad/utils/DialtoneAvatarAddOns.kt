/*
 * Chooses what an avatar shows from a display name, an optional uri and theme resources. Flags
 * derived from the name and uri decide among a bot illustration, a local icon or name, and a
 * server render that wraps one of those local forms as its content. A seed string is hashed into
 * the theme's avatar palette to give each name a stable color. The color is kept across saved
 * state, so it stays the same across recompositions and restores.
 */
package app.dialpad.utils

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import dialtone.colors.DialtoneAvatarColor
import dialtone.dialpad.components.AvatarContent
import dialtone.theme.DialtoneTheme
import dialtone.theme.icons.DialtoneAvatarIcon
import kotlin.math.absoluteValue

@Composable
fun rememberDialtoneAvatarType(
    seed: String,
    displayName: String,
    uri: Uri?,
    icon: DialtoneAvatarIcon? = null,
    forceServerRender: Boolean = false,
    crossFadeTransition: Boolean = false
): AvatarContent {
    // Derive flags with remember to avoid recalculation on recompositions
    val isNonLetterName = remember(displayName) { displayName.isNameNonLetter() }
    // A contact uri needs a path segment exactly equal to "user" or "contact"; a null uri is never
    // a contact.
    val isContact = remember(uri) { uri.isContactUri() }
    val isDialbot = remember(uri) { uri.isDialbotUri() }

    // Fall back to the theme's default avatar icon
    val resolvedIcon = icon ?: DialtoneTheme.icons.avatarIcons.iconSet.fallbackIcon

    val fallbackColor = DialtoneTheme.colors.avatarColors.palette.fallbackColor
    // Called on every composition, so the color stays stable across recompositions and restores.
    val nameColorValue = rememberNameColor(seed)

    // Pick the avatar content from the flags
    return when {
        // Dialbot is checked first, so a bot uri wins even when it is also a contact uri or
        // forceServerRender is set.
        isDialbot -> AvatarContent.Illustration(
            DialtoneTheme.illustrations.avatarIllustrations.botSet.botIllustration
        )

        // A non-contact uri is still rendered by the server when forceServerRender is true, but
        // only if the uri is non-null.
        !isContact && (!forceServerRender || uri == null) -> {
            if (isNonLetterName) {
                AvatarContent.Icon(
                    resolvedIcon,
                    fallbackColor
                )
            } else {
                AvatarContent.Name(displayName, nameColorValue)
            }
        }

        else -> {
            // Reaching here needs a non-null uri: a contact uri is non-null, and forceServerRender
            // with a null uri takes the local branch above.
            if (isNonLetterName) {
                AvatarContent.ServerRender(
                    uri!!,
                    AvatarContent.Icon(resolvedIcon, fallbackColor),
                    crossFadeTransition
                )
            } else {
                AvatarContent.ServerRender(
                    uri!!,
                    AvatarContent.Name(displayName, nameColorValue),
                    crossFadeTransition
                )
            }
        }
    }
}

@Composable
fun rememberDialtoneAvatarType(
    seed: String,
    displayName: String,
    uriString: String?,
    icon: DialtoneAvatarIcon? = null,
    forceServerRender: Boolean = false,
    crossFadeTransition: Boolean = false
): AvatarContent {
    // A null string gives a null uri, which can never be a contact or a bot.
    return rememberDialtoneAvatarType(
        seed,
        displayName,
        uriString?.let { Uri.parse(it) },
        icon,
        forceServerRender,
        crossFadeTransition
    )
}

@Composable
fun rememberNameColor(seed: String): DialtoneAvatarColor {
    // The filter runs on each composition, but the chosen color is computed only when the seed
    // changes.
    val colors = DialtoneTheme.colors.avatarColors.palette.all

    // Filter out non-display colors
    val colorFields = colors.filterNot { it.name in listOf("000", "Transparent") }

    // Pick a stable color for the seed, kept across saved state
    return rememberSaveable(seed) {
        // For example, a hash of 17 with ten display colors picks index 7.
        val index = (seed.hashCode().absoluteValue % colorFields.size)
        colorFields[index].field
    }
}

private fun String.isNameNonLetter(): Boolean = startsWithNonLetter(this)

private fun Uri?.isDialbotUri(): Boolean = hasDialbotSegment(this)

private fun Uri?.isContactUri(): Boolean = hasContactSegment(this)

/**
 * An empty name counts as non-letter, so it gets the icon rather than an empty name.
 */
private fun startsWithNonLetter(displayName: String): Boolean {
    val first = displayName.firstOrNull()
    return first?.isLetter()?.not() ?: true
}

/**
 * Matches a prefix of any single segment; a null uri or one with no path gives false.
 */
private fun hasDialbotSegment(uri: Uri?): Boolean = uri?.pathSegments?.any { it.startsWith("dialbot.") } == true

private fun hasContactSegment(uri: Uri?): Boolean =
    uri?.pathSegments?.let { it.contains("user") || it.contains("contact") } == true
