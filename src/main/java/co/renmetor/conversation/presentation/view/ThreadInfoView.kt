/*
 * Renders a thread summary row of overlapping reply avatars, an optional external-contacts pill or
 * "+N" pill, then the bold reply count and the reply date. ThreadInfoView picks one of two layouts
 * depending on whether externalContactsFormatted is null. The private helpers all read the same
 * ThreadInfoViewItem, and each emits nothing when its optional field is null. The 12dp avatar step
 * is repeated in RecentThreadRepliesAvatars, in ExternalRepliesBubble's start padding and in
 * ThreadInfoView's extra-bubble padding, so changing it means changing all three.
 */
package co.renmetor.conversation.presentation.view

import dialtone.theme.DialtoneTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import co.renmetor.conversation.domain.model.ThreadInfoViewItem
import co.renmetor.conversation.domain.model.ThreadReplyAvatar
import co.renmetor.conversation.domain.model.ThreadReplyContact
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import app.dialpad.utils.rememberDialtoneAvatarType
import androidx.compose.ui.text.font.FontWeight
import kotlin.math.max

/**
 * Draws nothing when externalContactsFormatted is null. The start padding is (avatar count − 1) ×
 * 12dp, clamped at zero: with 3 avatars it is 24dp, and with none it is max(0, −12) = 0. With
 * avatars, the text is inset 22dp instead of 8dp, because ThreadInfoView draws the avatars
 * afterwards in the same Box, on top of the pill.
 */
@Composable
private fun ExternalRepliesBubble(
  threadInfo: ThreadInfoViewItem,
  modifier: Modifier = Modifier
) {
  threadInfo.externalContactsFormatted?.let { externalContactsFormatted ->
    Box(
      // Starts under the last overlapping avatar so the bubble sits behind the avatar row
      modifier = modifier
        .padding(
          start = max(
            0,
            (threadInfo.recentRepliesAvatars.size - 1) * 12
          ).dp,
        )
        .background(
          DialtoneTheme.colors.semantic.background.inactive.value,
          CircleShape,
        ),
    ) {
      DialtoneText(
        modifier = Modifier.padding(
          start = if (threadInfo.recentRepliesAvatars.isEmpty()) 8.dp else 22.dp,
          end = 8.dp,
        ),
        text = externalContactsFormatted,
        style = DialtoneTheme.typography.body.small,
        color = DialtoneTheme.colors.semantic.text.muted,
      )
    }
  }
}

@Composable
private fun ExtraRepliesBubble(
  threadInfo: ThreadInfoViewItem,
  modifier: Modifier = Modifier
) {
  // Draws nothing when recentRepliesExtraCount is null; otherwise shows the count with a leading
  // plus sign, such as "+4".
  threadInfo.recentRepliesExtraCount?.let { recentReplesExtraCount ->
    Box(
      modifier = modifier
        .background(
          DialtoneTheme.colors.semantic.background.inactive.value,
          CircleShape,
        )
        .padding(horizontal = 3.dp),
    ) {
      DialtoneText(
        text = "+$recentReplesExtraCount",
        style = DialtoneTheme.typography.body.small,
        color = DialtoneTheme.colors.semantic.text.muted,
      )
    }
  }
}

/**
 * Every avatar is a sibling in the caller's Box, offset by a growing start padding, so later
 * avatars are drawn over earlier ones. With three avatars the offsets are 0, 12 and 24dp. The
 * modifier is applied to each avatar's Box, not to the group.
 */
@Composable
private fun BoxScope.RecentThreadRepliesAvatars(
  threadInfo: ThreadInfoViewItem,
  modifier: Modifier = Modifier
) {
  // Each avatar is shifted 12dp further so they overlap
  var x = 0
  threadInfo.recentRepliesAvatars.forEach { avatar ->
    Box(
      modifier = modifier
        .wrapContentSize()
        .padding(start = x.dp),
    ) {
      // Contact avatars pass their key and display name along with the image URL. Every other
      // avatar is treated as a ThreadReplyAvatar and supplies only its image URL.
      val avatarContent = when (avatar) {
        is ThreadReplyContact -> {
          rememberDialtoneAvatarType(
            seed = avatar.key,
            displayName = avatar.displayName,
            uriString = avatar.imageUrl,
            forceServerRender = true,
          )
        }

        else -> {
          avatar as ThreadReplyAvatar
          rememberDialtoneAvatarType(
            seed = "",
            displayName = "",
            uriString = avatar.imageUrl,
            forceServerRender = true,
          )
        }
      }
      DialtoneAvatar(
        avatarContent,
        null,
        Modifier
          .testTag("image")
          .border(
            1.dp,
            DialtoneTheme.colors.semantic.border.subtle.value.value,
            RoundedCornerShape(50),
          ),
        AvatarStyle.XSmall,
      )
    }
    // The offset grows after each avatar, so the first avatar sits at 0dp.
    x += 12
  }
}

@Composable
fun ThreadInfoView(
  threadInfo: ThreadInfoViewItem,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(
        bottom = 2.dp,
      ),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With no external contacts, the extra-count pill is overlaid in the avatars' Box at avatar
    // count × 12dp. With 3 avatars that is 36dp, one step past the last avatar's start. Otherwise
    // the external pill is drawn first, beneath the avatars, and the extra count follows outside
    // that Box after a 4dp gap.
    when (threadInfo.externalContactsFormatted) {
      null -> {
        Box {
          RecentThreadRepliesAvatars(
            threadInfo = threadInfo,
          )
          ExtraRepliesBubble(
            threadInfo = threadInfo,
            modifier = Modifier.padding(
              start = (threadInfo.recentRepliesAvatars.size * 12).dp,
            ),
          )
        }
      }

      else -> {
        Row {
          Box {
            ExternalRepliesBubble(
              threadInfo = threadInfo,
            )
            RecentThreadRepliesAvatars(
              threadInfo = threadInfo,
            )
          }
          Spacer(modifier = Modifier.width(4.dp))
          ExtraRepliesBubble(
            threadInfo = threadInfo,
            modifier = Modifier,
          )
        }
      }
    }
    Spacer(modifier = Modifier.width(4.dp))
    // The reply count is bold in the primary colour, while the date after it uses the secondary
    // colour, with a 4dp gap before each.
    DialtoneText(
      text = threadInfo.numRepliesFormatted,
      style = DialtoneTheme.typography.body.small.copy(
        fontWeight = FontWeight.Bold,
      ),
      color = DialtoneTheme.colors.semantic.text.primary,
    )
    Spacer(modifier = Modifier.width(4.dp))
    DialtoneText(
      text = threadInfo.dateRepliedFormatted,
      style = DialtoneTheme.typography.body.small,
      color = DialtoneTheme.colors.semantic.text.secondary,
    )
  }
}
