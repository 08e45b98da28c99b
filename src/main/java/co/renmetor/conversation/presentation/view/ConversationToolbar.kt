/*
 * Draws the header row of a conversation screen: an avatar for regular conversations or a leading
 * icon for channels and highlighted conversations, then a one-line title and an optional subtitle.
 * The conversation type and the highlight flag decide which leading element appears. A highlighted
 * conversation never shows the avatar, even when its type is Conversation. The subtitle style
 * depends on whether a color resource is passed. Resources default to the current composition's
 * context and are used only to map the presence state to an avatar status.
 */
package co.renmetor.conversation.presentation.view

import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import avatar.avatarState
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.coreui.util.ImageSizeEnum
import com.garbeno.coreui.util.appendImageSize
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme
@Composable
fun ConversationToolbar(
    avatar: String,
    conversationType: ConversationType,
    @ColorRes iconRes: Int?,
    isHighlighted: Boolean,
    key: String,
    presenceState: PresenceState?,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    resources: Resources = LocalContext.current.resources,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is shown for regular conversations only
        if (conversationType == ConversationType.Conversation && !isHighlighted) {
            // The avatar URL gets a medium size suffix from appendImageSize before it goes into
            // the avatar state with key and title. A null presence state passes a null status.
            DialtoneAvatar(
                avatarState(key, title, appendImageSize(avatar, ImageSizeEnum.MEDIUM)),
                presenceState?.toComposePresenceStatus(resources),
                size = AvatarStyle.Medium,
            )
            // The 8 dp gap separates the avatar from the text column. It exists only when the
            // avatar is drawn.
            Spacer(Modifier.width(8.dp))
        }
        Column {
            Row(modifier = Modifier.fillMaxWidth()) {
                // Channels and highlighted conversations get a leading icon
                if (conversationType == ConversationType.Channel || isHighlighted) {
                    val icon =
                        when {
                            // Highlight is checked before selection, so a highlighted channel
                            // shows the highlighted icon even when isSelected is true. isSelected
                            // is read nowhere else.
                            isHighlighted -> DialtoneTheme.icons.standard.highlighted
                            isSelected -> DialtoneTheme.icons.standard.channelSelected
                            else -> DialtoneTheme.icons.standard.channel
                        }
                    DialtoneIcon(
                        icon,
                        DialtoneTheme.colors.content.icon.primary,
                        DialtoneTheme.dimensions.icon.size.small,
                        Modifier.align(Alignment.CenterVertically),
                    )
                    Spacer(Modifier.width(4.dp))
                }
                DialtoneText(
                    title,
                    DialtoneTheme.typography.body.title,
                    DialtoneTheme.colors.content.text.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // With a color resource the subtitle is shown as a colored label, else as plain text
            iconRes?.let {
                // iconRes is annotated @ColorRes and is used here as the label's background color,
                // with 4 dp rounded corners. The label is drawn even when the subtitle is empty.
                Box(modifier = Modifier.background(colorResource(it), RoundedCornerShape(4.dp))) {
                    DialtoneText(
                        subtitle,
                        DialtoneTheme.typography.body.label,
                        DialtoneTheme.colors.content.text.onLabel,
                        Modifier.align(Alignment.Center).padding(horizontal = 2.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            } ?: run {
                // In plain style an empty subtitle is skipped, so no blank line appears under the
                // title.
                if (subtitle.isNotEmpty()) {
                    DialtoneText(
                        subtitle,
                        DialtoneTheme.typography.body.subtitle,
                        DialtoneTheme.colors.content.text.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
