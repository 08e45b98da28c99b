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
import modifiers.background
import modifiers.padding
import dialtone.theme.DialtoneTheme
import utils.rememberAvatarFromUri

@Composable
fun MemberRow(
  member: Member,
  resources: Resources = LocalContext.current.resources,
) {
  val background =
    if (member.isNotUnavailable) {
      DialtoneTheme.colors.base.surfaceActive
    } else {
      DialtoneTheme.colors.base.surfaceInactive
    }
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier =
      Modifier
        .background(background)
        .padding(rowHorizontalPadding, rowVerticalPadding)
        .fillMaxWidth(),
  ) {
    val avatar = rememberAvatarFromUri(
      acronym = member.key,
      label = member.displayName,
      uri = member.imageSrc,
    )
    // Presence conversion needs Resources, which default to the current context's.
    val presence = member.uiPresence.toDialtonePresence(resources)

    DialtoneAvatar(
      avatar,
      presence,
      modifier = if (member.isNotUnavailable) Modifier else Modifier.alpha(0.5f),
      size = AvatarStyle.Medium,
    )
    Column(
      modifier = Modifier.padding(start = rowContentPadding),
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
      ) {
        val textColor = if (member.isNotUnavailable) {
          DialtoneTheme.colors.content.text.primary
        } else {
          DialtoneTheme.colors.content.text.secondary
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

@Composable
fun MemberRowSkeleton(random: Random = Random) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(rowHorizontalPadding, rowVerticalPadding + DialtoneTheme.dimensions.spacing.extraSmall),
  ) {
    // Random placeholder widths for the name and status lines
    val nameWidth by remember { mutableStateOf(random.nextInt(80, 180).dp) }
    // remember keeps each random width for the life of this composition, so the placeholder lines
    // don't change length on every recomposition. nextInt's upper bound is exclusive: status
    // widths fall in 45..59 dp.
    val statusWidth = remember { random.nextInt(45, 60).dp }

    DialtoneSkeleton(
      SkeletonType.ShapeType(
        SkeletonType.ShapeType.ShapeKind.CIRCLE,
        SkeletonType.ShapeType.ShapeSize.MediumSize,
      ),
    )
    Column(
      modifier = Modifier.padding(start = rowContentPadding),
    ) {
      DialtoneSkeleton(
        SkeletonType.TextType(
          SkeletonType.TextType.TextSize.HeadingSize(
            SkeletonType.TextType.TextSize.HeadingSize.HeadingLevel.LARGE,
          ),
        ),
        Modifier
          .width(nameWidth),
      )
      DialtoneSkeleton(
        skeletonType = SkeletonType.TextType(
          SkeletonType.TextType.TextSize.HeadingSize(
            SkeletonType.TextType.TextSize.HeadingSize.HeadingLevel.SMALL,
          ),
        ),
        modifier =
          Modifier
            .padding(top = statusTimersPadding + DialtoneTheme.dimensions.spacing.small)
            .width(statusWidth),
      )
    }
  }
}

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
  val color =
    when (member.operatorStatus) {
      Member.OperatorStatus.AVAILABLE -> DialtoneTextColor(DialtoneTheme.colors.base.positive)
      Member.OperatorStatus.DND -> DialtoneTheme.colors.content.text.critical
      Member.OperatorStatus.ON_DM -> DialtoneTheme.colors.content.text.warning
      Member.OperatorStatus.ON_CALL -> DialtoneTheme.colors.content.text.accent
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
