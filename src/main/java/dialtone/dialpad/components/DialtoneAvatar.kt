package dialtone.dialpad.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.ui.platform.LocalContext
import dialtone.colors.DialtoneAvatarColor
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor

/**
 * Round avatar: a name's initials, an icon or an illustration on the avatar colour, or a picture
 * loaded from a server (its backup content shows until it arrives and if it fails).
 *
 * @param avatarType what the avatar shows (see [AvatarContent]).
 * @param presence presence dot drawn on the lower right edge; null draws none.
 * @param modifier [Modifier] the avatar is drawn with.
 * @param styleInfo size, text style, presence size and offsets of the avatar.
 */
@Composable
public fun DialtoneAvatar(
    avatarType: AvatarContent,
    presence: DialtonePresenceState?,
    modifier: Modifier = Modifier,
    styleInfo: AvatarStyle = AvatarStyle.Medium,
) {
    Box(modifier = modifier.size(styleInfo.size.background)) {
        Box(
            modifier = Modifier.matchParentSize().clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            AvatarBody(avatarType, styleInfo)
        }
        if (presence != null) {
            DialtonePresenceIndicator(
                presence = presence,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = styleInfo.space.presenceOffsetRight, y = styleInfo.space.presenceOffsetBottom),
                size = styleInfo.presenceSize,
            )
        }
    }
}

@Composable
private fun AvatarBody(content: AvatarContent, styleInfo: AvatarStyle) {
    when (content) {
        is AvatarContent.Name -> AvatarInitials(content.name, content.color, styleInfo)
        is AvatarContent.Icon -> AvatarIcon(content, styleInfo)
        is AvatarContent.Illustration -> Image(
            imageVector = content.illustration.imageVector,
            contentDescription = null,
            modifier = Modifier.size(styleInfo.size.background),
            contentScale = ContentScale.Fit,
        )
        is AvatarContent.ServerRender -> {
            // The backup content stays underneath: it shows while the picture loads and if it
            // fails.
            when (val backup = content.backupType) {
                is AvatarContent.Name -> AvatarInitials(backup.name, backup.color, styleInfo)
                is AvatarContent.Icon -> AvatarIcon(backup, styleInfo)
            }
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(content.model)
                    .crossfade(content.crossFadeTransition)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(styleInfo.size.background),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
private fun AvatarInitials(name: String, color: DialtoneAvatarColor, styleInfo: AvatarStyle) {
    Box(
        modifier = Modifier.size(styleInfo.size.background).background(color.background.animColor),
        contentAlignment = Alignment.Center,
    ) {
        // One letter from each of the first words, as many as the style shows (none at XSmall).
        val initials = name.split(' ').filter { it.isNotBlank() }
            .take(styleInfo.initialsSize)
            .joinToString("") { it.first().uppercase() }
        if (initials.isNotEmpty()) {
            DialtoneText(
                text = initials,
                style = styleInfo.textStyle.value,
                color = DialtoneTextColor(color.foreground),
                maxLines = 1,
                overflow = TextOverflow.Clip,
            )
        }
    }
}

@Composable
private fun AvatarIcon(content: AvatarContent.Icon, styleInfo: AvatarStyle) {
    Box(
        modifier = Modifier.size(styleInfo.size.background).background(content.color.background.animColor),
        contentAlignment = Alignment.Center,
    ) {
        DialtoneIcon(
            icon = content.icon.value,
            color = DialtoneIconColor(content.color.foreground),
            size = styleInfo.size.icon,
        )
    }
}
