/*
 * Renders one team member as a Compose row: an avatar with a presence indicator, the name followed
 * by a coaching-team count badge, and a colored operator status line beneath. When
 * isNotUnavailable is false, the row uses the active background, a half-transparent avatar and
 * secondary name text. MemberRowSkeleton draws a loading placeholder with the same shape, using
 * the same padding values so it lines up with real rows. MemberStatusText supplies the status line
 * for MemberRow.
 */
package com.garbeno.groupinboxtabs.ui.row

import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneTextColor
import com.garbeno.groupinboxtabs.ui.model.Member
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.DialtoneSkeleton
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.SkeletonType
import kotlin.random.Random
import androidx.compose.foundation.layout.padding
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.theme.DialtoneTheme
import app.dialpad.utils.rememberDialtoneAvatarType

/**
 * The resources parameter defaults to the current context's resources and is used only to build
 * the presence indicator.
 */
@Composable
fun MemberRow(
  member: Member,
  resources: Resources = LocalContext.current.resources,
) {
  // When isNotUnavailable is true the row uses the surface background; otherwise it uses the
  // active background.
  val background =
    if (member.isNotUnavailable) {
      DialtoneTheme.colors.semantic.background.surface
    } else {
      DialtoneTheme.colors.semantic.background.active
    }
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier =
      Modifier
        .dialtoneBackground(background)
        .padding(rowHorizontalPadding, rowVerticalPadding)
        .fillMaxWidth(),
  ) {
    val avatar = rememberDialtoneAvatarType(member.key, member.displayName, member.imageSrc)
    // The presence indicator is passed to DialtoneAvatar together with the avatar type.
    val presence = member.uiPresence.getIndicator(resources)

    DialtoneAvatar(
      avatar,
      presence,
      modifier = if (member.isNotUnavailable) Modifier else Modifier.alpha(0.5f),
      styleInfo = AvatarStyle.Medium,
    )
    Column(
      modifier = Modifier.padding(start = contentStartPadding),
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        val textColor = if (member.isNotUnavailable) {
          DialtoneTheme.colors.semantic.text.primary
        } else {
          DialtoneTheme.colors.semantic.text.secondary
        }
        DialtoneText(
          text = member.displayName,
          style = DialtoneTheme.typography.body.medium,
          color = textColor,
          modifier =
            Modifier
              .weight(1f, false)
              .testTag("memberName"),
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
        CoachingTeamCountBadge(
          member,
          Modifier
            .padding(start = ccCountBadgePadding)
            .testTag("coachingTeamCountBadge"),
        )
      }
      Row(
        modifier = Modifier.padding(top = statusTimersPadding),
      ) {
        MemberStatusText(
          member,
          Modifier
            .weight(1f, false)
            .testTag("memberStatusText"),
        )
      }
    }
  }
}

/**
 * The Random parameter can be passed in to get repeatable widths. The vertical padding adds
 * extraSmall on top of the real row's padding.
 */
@Composable
fun MemberRowSkeleton(random: Random = Random) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(rowHorizontalPadding, rowVerticalPadding + DialtoneTheme.spacing.scale.extraSmall),
  ) {
    // Random placeholder widths for the name and status lines
    val nameWidth by remember { mutableStateOf(random.nextInt(80, 180).dp) }
    // remember fixes both widths at first composition, so they don't jitter on recomposition.
    // nextInt excludes its upper bound, so the name is 80 to 179 dp wide and the status is 45 to
    // 59 dp wide.
    val statusWidth = remember { random.nextInt(45, 60).dp }

    // The circle placeholder stands in for the medium avatar.
    DialtoneSkeleton(
      SkeletonType.Shape(
        SkeletonType.Shape.ShapeKind.CIRCLE,
        SkeletonType.Shape.ShapeSize.MediumSize,
      ),
    )
    Column(
      modifier = Modifier.padding(start = contentStartPadding),
    ) {
      DialtoneSkeleton(
        SkeletonType.Text(
          SkeletonType.Text.TextSize.Heading(
            SkeletonType.Text.TextSize.Heading.HeadingLevel.LARGE,
          ),
        ),
        Modifier
          .width(nameWidth),
      )
      DialtoneSkeleton(
        type = SkeletonType.Text(
          SkeletonType.Text.TextSize.Heading(
            SkeletonType.Text.TextSize.Heading.HeadingLevel.SMALL,
          ),
        ),
        modifier =
          Modifier
            .padding(top = statusTimersPadding + DialtoneTheme.spacing.scale.small)
            .width(statusWidth),
      )
    }
  }
}

/**
 * Both when blocks are used as values and have no else branch, so any new OperatorStatus value
 * stops compilation until it gets a label and a color here.
 */
@Composable
fun MemberStatusText(
  member: Member,
  modifier: Modifier = Modifier,
) {
  val status =
    when (member.operatorStatus) {
      Member.OperatorStatus.AVAILABLE -> "Available"
      Member.OperatorStatus.DND -> "Do Not Disturb"
      Member.OperatorStatus.ON_DM -> "In A Meeting"
      Member.OperatorStatus.ON_CALL -> "On A Call"
    }
  val style = DialtoneTheme.typography.body.small
  // The color follows the same status as the label: success for AVAILABLE, critical for DND,
  // warning for ON_DM and brand for ON_CALL.
  val color =
    when (member.operatorStatus) {
      Member.OperatorStatus.AVAILABLE -> DialtoneTheme.colors.semantic.text.success
      Member.OperatorStatus.DND -> DialtoneTheme.colors.semantic.text.critical
      Member.OperatorStatus.ON_DM -> DialtoneTheme.colors.semantic.text.warning
      Member.OperatorStatus.ON_CALL -> DialtoneTheme.colors.semantic.text.brand
    }
  DialtoneText(
    text = status,
    style = style,
    color = color,
    modifier = modifier,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
  )
}
