/*
 * Renders the outbound-call controls for choosing a voice target and a caller ID as bordered
 * selector rows that open bottom-sheet pickers. OutboundIdentitySelector owns only two local
 * "expanded" flags; the selected values and change callbacks come from the caller. Tapping a row
 * sets its flag, which opens IdentityPickerBottomSheet. That sheet wraps the generic
 * IdentityPicker list, and picking an item calls the caller's callback, then animates the sheet
 * closed and clears the flag through onDismiss. TargetItem and CallerIdItem both draw through
 * IdentityItem, with CallerIdLabel drawing the small tag chips beside the title.
 */
package co.renmetor.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import avatars.rememberAvatarModel
import co.renmetor.R
import co.renmetor.viewmodel.CallerId
import co.renmetor.viewmodel.Target
import components.Avatar
import components.AvatarSize
import components.ThemedDivider
import components.ThemedIcon
import components.ThemedText
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import modifiers.themedBackground
import modifiers.themedBorder
import modifiers.themedFill
import theme.AppTheme

/**
 * Rounded rectangle label displaying [CallerId] information.
 *
 * @param text label content.
 * @param modifier used to adjust the layout.
 */
@Composable
private fun CallerIdLabel(text: String, modifier: Modifier = Modifier) {
  // Background is applied before padding, so the rounded tag fill also covers the 4dp by 2dp inset
  // around the text.
  ThemedText(
      text = text,
      style = AppTheme.typography.text.label,
      color = AppTheme.colors.semantic.text.primary,
      modifier =
          modifier
              .themedBackground(
                  AppTheme.colors.semantic.background.tag,
                  RoundedCornerShape(4.dp),
              )
              .padding(horizontal = 4.dp, vertical = 2.dp),
  )
}

/**
 * Composable used to display a [Target] within a selection screen.
 *
 * @param target selectable item displayed in picker
 * @param modifier used to adjust the layout.
 */
@Composable
private fun TargetItem(target: Target, modifier: Modifier = Modifier) {
  // The avatar fills the icon slot, and the 10dp start padding keeps the title and description
  // clear of it.
  IdentityItem(
      title = target.name,
      contentPadding = PaddingValues(start = 10.dp),
      modifier = modifier,
      subtitle = target.description,
      icon = { iconModifier ->
        Avatar(
            rememberAvatarModel(target.image, target.name, null),
            null,
            iconModifier,
            AvatarSize.Small,
        )
      },
  )
}

/**
 * Composable used to display a [CallerId] within a selection screen.
 *
 * @param callerId selectable item displayed in picker
 * @param modifier used to adjust the layout.
 */
@Composable
private fun CallerIdItem(
  callerId: CallerId,
  modifier: Modifier = Modifier,
) {
  // The when has no else branch, so a new CallerId subtype will not compile until it is handled
  // here and in idInfo below.
  val idLabel: String =
      when (callerId) {
        is CallerId.PhoneNumber -> callerId.number
        is CallerId.Blocked -> stringResource(R.string.caller_id_blocked)
        is CallerId.LocalPresence -> stringResource(R.string.caller_id_local_presence)
      }
  // Only a phone number carries a subtitle; IdentityItem hides the subtitle line when this is null
  // or blank.
  val idInfo: String? =
      when (callerId) {
        is CallerId.PhoneNumber -> callerId.label
        is CallerId.Blocked,
        is CallerId.LocalPresence -> null
      }

  // Chips keep insertion order: for a verified phone number with a non-blank name, the verified
  // string comes first, then the name.
  val callerIdDetailsList: ImmutableList<String> =
      buildList {
            if (callerId.isVerified()) add(stringResource(R.string.caller_id_verified))
            // The name is read only after the smart cast to PhoneNumber, and a null, empty or
            // whitespace-only name adds no chip.
            if ((callerId is CallerId.PhoneNumber) && callerId.name?.isNotBlank() == true) {
              add(callerId.name)
            }
          }
          .toImmutableList()

  // Only Blocked draws an icon, so only it gets a 10dp gap; for phone numbers and local presence
  // the icon lambda draws nothing and the text sits flush with the start.
  IdentityItem(
    title = idLabel,
    contentPadding = PaddingValues(start = (if (callerId is CallerId.Blocked) 10 else 0).dp),
    modifier = modifier,
    subtitle = idInfo,
    labels = callerIdDetailsList,
    icon = { iconModifier ->
      if (callerId is CallerId.Blocked) {
        ThemedIcon(
          icon = AppTheme.icons.regular.block,
          tint = AppTheme.colors.semantic.icon.primary,
          size = AppTheme.dimensions.icon.size.small,
          modifier = iconModifier,
        )
      }
    },
  )
}

/** Display information about a target or a caller id. */
@Composable
private fun IdentityItem(
    title: String,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    labels: ImmutableList<String> = persistentListOf(),
    icon: @Composable (Modifier) -> Unit = {},
) {
  // Lays out the icon slot followed by a text column, both centred vertically in the row.
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // The icon receives 4dp vertical padding; an empty icon lambda simply ignores it.
    icon(Modifier.padding(vertical = 4.dp))
    // The caller's contentPadding sets the gap between the icon and the text, since the icon
    // itself has no horizontal padding.
    Column(modifier = Modifier.padding(contentPadding).wrapContentHeight()) {
      Row(
          horizontalArrangement = Arrangement.spacedBy(4.dp),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        ThemedText(
            text = title,
            style = AppTheme.typography.text.body,
            color = AppTheme.colors.semantic.text.primary,
            modifier = Modifier,
        )
        // Together with the Row's 4dp spacedBy, the 4dp Spacer makes the gap between the title and
        // the first chip 12dp, while chips are 4dp apart.
        if (labels.isNotEmpty()) {
          Spacer(modifier = Modifier.width(4.dp))
          labels.forEach { label -> CallerIdLabel(label) }
        }
      }
      // A null, empty or whitespace-only subtitle is dropped entirely, so the item collapses to a
      // single line.
      if (!subtitle.isNullOrBlank()) {
        ThemedText(
            text = subtitle,
            style = AppTheme.typography.text.caption,
            color = AppTheme.colors.semantic.text.secondary,
        )
      }
    }
  }
}

/** Picker that allows the user to select an item from a list. */
@Composable
private fun <T> IdentityPicker(
  items: ImmutableList<T>,
  selected: T?,
  label: String,
  onSelected: (T) -> Unit,
  itemContent: @Composable (T, Modifier) -> Unit,
) {
  // Shows a title, a divider and then a scrolling list in which the item equal to selected is
  // highlighted and checked.
  Column(
      modifier = Modifier.fillMaxWidth().themedFill(AppTheme.colors.semantic.background.surface),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    ThemedText(
        text = label,
        style = AppTheme.typography.text.title,
        color = AppTheme.colors.semantic.text.primary,
        modifier = Modifier.padding(8.dp),
    )
    ThemedDivider(color = AppTheme.colors.semantic.divider.subtle)

    // The same 12dp serves as the list's outer padding and as each row's inner padding.
    val spacing = 12.dp
    LazyColumn(contentPadding = PaddingValues(spacing)) {
      // No divider is drawn next to a selected row, above or below it.
      itemsIndexed(items) { index, item ->
        val itemSelected = selected == item
        // For items A, B, C with B selected, no divider is drawn above B (it is selected) or above
        // C (its predecessor is selected). With selected null, dividers appear above B and C.
        // Matching uses ==, so equal items are all treated as selected.
        if (index > 0 && selected != items[index - 1] && !itemSelected) {
          ThemedDivider(color = AppTheme.colors.semantic.divider.subtle)
        }
        // Highlight modifiers come before fillMaxWidth and padding, so the fill and border wrap
        // the full-width padded row.
        val modifierSelected =
            if (itemSelected) {
              Modifier
                  .themedBackground(
                      AppTheme.colors.semantic.background.selected,
                      RoundedCornerShape(10.dp),
                  )
                  .themedBorder(
                      1.dp,
                      AppTheme.colors.semantic.border.accent,
                      RoundedCornerShape(10.dp),
                  )
            } else {
              Modifier
            }
        Row(
            modifier =
                modifierSelected.fillMaxWidth().padding(spacing).clickable { onSelected(item) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
          // Weight 1f gives the item all space left beside the check icon, pinning the icon to the
          // end.
          itemContent(item, Modifier.weight(1f))
          if (itemSelected) {
            ThemedIcon(
                icon = AppTheme.icons.regular.check,
                tint = AppTheme.colors.semantic.icon.primary,
                size = AppTheme.dimensions.icon.size.large,
            )
          }
        }
      }
    }
  }
}

/** Bottom sheet used to display an [IdentityPicker] composable. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> IdentityPickerBottomSheet(
    items: ImmutableList<T>,
    selected: T?,
    label: String,
    onSelected: (T) -> Unit,
    onDismiss: () -> Unit,
    content: @Composable (T, Modifier) -> Unit,
) {
  // The coroutine scope and sheet state are remembered so that the hide animation can be launched
  // from the click callback.
  val scope = rememberCoroutineScope()
  val state = rememberModalBottomSheetState()

  // invokeOnCompletion runs onDismiss when the hide job finishes, whether normally or by
  // cancellation, so the parent's flag is cleared only after the animation.
  val hideBottomSheet: () -> Unit = {
    scope.launch { state.hide() }.invokeOnCompletion { onDismiss() }
  }

  // Swipe-down or outside taps call onDismiss directly without the extra hide step; the empty
  // dragHandle removes the default handle.
  ModalBottomSheet(
      onDismissRequest = onDismiss,
      sheetState = state,
      containerColor = AppTheme.colors.semantic.background.surface.fill.color,
      dragHandle = {},
  ) {
    IdentityPicker(
        items,
        selected,
        label,
        { item ->
          onSelected(item)
          // onSelected runs before the sheet starts hiding, so the caller sees the new value while
          // the sheet is still animating away.
          hideBottomSheet()
        },
        content,
    )
  }
}

/**
 * Omnipurpose Identity selector view
 *
 * @param label field description label
 * @param icon selected item info
 * @param modifier used to adjust the layout
 */
@Composable
private fun IdentitySelector(
  label: String,
  icon: @Composable (Modifier) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Stacks the field label, an 8dp gap and a bordered row that shows the current choice and a
  // trailing chevron.
  Column {
    ThemedText(
        text = label,
        style = AppTheme.typography.text.body,
        color = AppTheme.colors.semantic.text.primary,
    )
    Spacer(Modifier.height(8.dp))
    // The caller's modifier, such as the clickable, is applied first, so the tap area includes the
    // border and inner padding; the row is at least 60dp tall.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 60.dp)
                .wrapContentHeight()
                .themedBorder(
                    1.dp,
                    AppTheme.colors.semantic.border.neutral,
                    RoundedCornerShape(10.dp),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
      icon(Modifier)
      // The weighted Spacer pushes the chevron to the far end whatever width the icon content
      // takes.
      Spacer(Modifier.weight(1f))
      ThemedIcon(
          icon = AppTheme.icons.regular.chevron,
          tint = AppTheme.colors.semantic.icon.primary,
          size = AppTheme.dimensions.icon.size.medium,
      )
    }
  }
}

/**
 * Composable view including selectors used to choose between the available outgoing voice carriers
 * and the displayed phone number during an outgoing call.
 *
 * @param targets Possible outbound voice target
 * @param callerIds Possible outbound caller id
 * @param selectedTarget used outbound target
 * @param selectedCallerId used outbound callerId
 * @param onTargetSelected Outbound target change listener
 * @param onCallerIdSelected Outbound callerId change listener
 * @param modifier custom UI modifiers.
 */
@Composable
fun OutboundIdentitySelector(
    targets: ImmutableList<Target>,
    callerIds: ImmutableList<CallerId>,
    selectedTarget: Target?,
    selectedCallerId: CallerId?,
    onTargetSelected: (Target) -> Unit,
    onCallerIdSelected: (CallerId) -> Unit,
    modifier: Modifier = Modifier,
) {
  // isTraversalGroup makes accessibility services move through both selectors as one group.
  Column(modifier = modifier.semantics { isTraversalGroup = true }.fillMaxWidth()) {
    // The expanded flags are held only in remember, so they live as long as this composable stays
    // in composition.
    var targetsExpanded by remember { mutableStateOf(false) }

    // The target selector appears only with two or more targets. With exactly one, there is
    // nothing to choose, and its sheet cannot be opened.
    if (targets.size > 1) {
      val label = stringResource(R.string.outbound_target_label)
      IdentitySelector(
          label,
          { itemModifier -> if (selectedTarget != null) TargetItem(selectedTarget, itemModifier) },
          Modifier.clickable { targetsExpanded = true },
      )
    }

    var callerIdsExpanded by remember { mutableStateOf(false) }

    if (callerIds.isNotEmpty()) {
      // This spacer is added whenever caller IDs exist, even if the target selector above was not
      // shown.
      Spacer(modifier = Modifier.height(12.dp))
      val label = stringResource(R.string.outbound_caller_id_label)
      IdentitySelector(
          label,
          { itemModifier ->
            if (selectedCallerId != null) CallerIdItem(selectedCallerId, itemModifier)
          },
          Modifier.clickable { callerIdsExpanded = true },
      )
    }
    when {
      // At most one sheet is composed; if both flags were set, the target picker wins. Each flag
      // is reset only by that sheet's onDismiss.
      targetsExpanded -> {
        val label = stringResource(R.string.outbound_target_picker_title)
        IdentityPickerBottomSheet(
            targets,
            selectedTarget,
            label,
            onTargetSelected,
            onDismiss = { targetsExpanded = false },
            content = { item, itemModifier -> TargetItem(item, itemModifier) },
        )
      }

      callerIdsExpanded -> {
        val label = stringResource(R.string.outbound_caller_id_picker_title)
        IdentityPickerBottomSheet(
            callerIds,
            selectedCallerId,
            label,
            onCallerIdSelected,
            onDismiss = { callerIdsExpanded = false },
            content = { item, itemModifier -> CallerIdItem(item, itemModifier) },
        )
      }
    }
  }
}
