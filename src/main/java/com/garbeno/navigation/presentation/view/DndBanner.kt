/*
 * Renders a Do Not Disturb banner on a rounded surface with the inactive background colour, laid
 * out in a ConstraintLayout. An icon, a title row with a toggle, a description, a "paused until"
 * line and a timer icon are each placed relative to one another. The banner holds no state:
 * callers pass the description, the paused-until text and the DND flag, and get callbacks back.
 * Tapping the paused-until text or the timer icon calls onTimerClicked, and the toggle reports
 * false through onUpdateDndClicked.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garbeno.navigation.R
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.CheckboxState
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.theme.DialtoneTheme

@Composable
public fun DndBanner(
  description: String,
  isDndOn: Boolean,
  notificationsPausedUntil: String,
  onTimerClicked: () -> Unit,
  onUpdateDndClicked: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Resolved once during composition and passed as the accessibility label of the click action on
  // the paused-until text.
  val timerClickLabel = stringResource(R.string.dnd_banner_timer_action)

  DialtoneSurface(
    color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.inactive),
    shape = RoundedCornerShape(4.dp),
    modifier = Modifier.testTag("dndBanner"),
    content = {
      ConstraintLayout(
        modifier = modifier
          .padding(12.dp)
          .fillMaxWidth(),
      ) {
        // One reference per child; each child binds to its reference through constrainAs, and the
        // other children link to it by that name.
        val (dndIcon, dndSwitch, descriptionText, pausedUntilLabel, pausedUntilText, timerIcon) = createRefs()

        DialtoneIcon(
          icon = DialtoneTheme.icons.regular.block,
          color = DialtoneTheme.colors.semantic.icon.primary,
          size = DialtoneTheme.sizes.icon.small,
          modifier = Modifier.constrainAs(dndIcon) {
            // The icon is anchored to the top-start corner, and every other child chains from it,
            // directly or through another child.
            top.linkTo(parent.top)
            start.linkTo(parent.start)
          },
        )

        DndSwitchRow(
          isDndOn,
          onUpdateDndClicked,
          modifier = Modifier.constrainAs(dndSwitch) {
            // Linked on both sides, so the row sits in the space between the icon (plus 8dp) and
            // the parent's end, with its top level with the icon.
            top.linkTo(dndIcon.top)
            start.linkTo(dndIcon.end, margin = 8.dp)
            end.linkTo(parent.end)
          },
        )

        DialtoneText(
          text = description,
          style = DialtoneTheme.typography.body.small,
          color = DialtoneTheme.colors.semantic.text.primary,
          modifier = Modifier
            .width(180.dp)
            .constrainAs(descriptionText) {
              top.linkTo(dndIcon.bottom, margin = 8.dp)
              start.linkTo(dndIcon.start)
            }
            .testTag("dndBannerDescription"),
        )

        DialtoneText(
          text = stringResource(R.string.notifications_paused_until),
          style = DialtoneTheme.typography.body.small,
          color = DialtoneTheme.colors.semantic.text.primary,
          overflow = TextOverflow.Ellipsis,
          modifier = Modifier.constrainAs(pausedUntilLabel) {
            top.linkTo(descriptionText.bottom, margin = 8.dp)
            start.linkTo(descriptionText.start)
            end.linkTo(pausedUntilText.start, margin = 8.dp)
            // With fillToConstraints, the label's width is the gap from the description's start to
            // 8dp before the paused-until text. Together with maxLines = 1 and ellipsis, the label
            // is cut short when space runs out, while the value beside it keeps its full width.
            width = Dimension.fillToConstraints
          },
          maxLines = 1,
        )

        DialtoneText(
          text = notificationsPausedUntil,
          style = DialtoneTheme.typography.body.small,
          color = DialtoneTheme.colors.semantic.text.primary,
          modifier =
            Modifier
              .constrainAs(pausedUntilText) {
                // Only top and end are linked, so the value wraps its content and is right-aligned
                // 8dp before the timer icon, on the label's line.
                top.linkTo(pausedUntilLabel.top)
                end.linkTo(timerIcon.start, margin = 8.dp)
              }
              .clickable(onClickLabel = timerClickLabel) { onTimerClicked() }
              .testTag("dndBannerNotificationsPausedUntilText"),
        )

        // Hidden from accessibility; the paused-until text already exposes the same action.
        DialtoneIcon(
          icon = DialtoneTheme.icons.regular.history,
          color = DialtoneTheme.colors.semantic.icon.primary,
          size = DialtoneTheme.sizes.icon.small,
          modifier = Modifier
            .clearAndSetSemantics {}
            .constrainAs(timerIcon) {
              // Pinned to the parent's end on the label's line; the paused-until text is chained
              // to its start.
              top.linkTo(pausedUntilLabel.top)
              end.linkTo(parent.end)
            }
            .clickable { onTimerClicked() },
        )
      }
    },
  )
}

@Composable
private fun DndSwitchRow(
  isDndOn: Boolean,
  onUpdateDndClicked: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
) {
  // These resolved strings build the toggle's spoken description and the label of its click
  // action.
  val dndTitle = stringResource(R.string.do_not_disturb)
  val onState = stringResource(com.garbeno.coreui.R.string.toggle_on)
  val offLabel = stringResource(com.garbeno.coreui.R.string.toggle_off)

  Row(
    modifier = modifier.padding(horizontal = 12.dp),
  ) {
    DialtoneText(
      text = dndTitle,
      style = DialtoneTheme.typography.body.medium,
      color = DialtoneTheme.colors.semantic.text.primary,
      modifier = Modifier
        .weight(1f)
        .testTag("dndTitle"),
    )

    DialtoneToggle(
      state = CheckboxState.CHECKED,
      enabled = !isDndOn,
      modifier = Modifier
        .clearAndSetSemantics {
          contentDescription = "$dndTitle $onState."
          onClick(label = offLabel) {
            onUpdateDndClicked(false)
            // Returning true reports the accessibility click as handled; the action calls the same
            // callback as onToggle.
            true
          }
          // The tag is set inside the replacement semantics block, so tests find the toggle by
          // "dndToggle".
          testTag = "dndToggle"
        },
      onToggle = { onUpdateDndClicked(false) },
    )
  }
}
