/*
 * Renders the profile drawer as a scrolling column: a header with avatar, name and presence, then
 * optional status and Do Not Disturb rows, Do Not Disturb and working-hours banners, a collapsible
 * list of phone numbers and a settings row. ProfileDrawer only reads its parameters and reports
 * taps through callbacks; the one state it holds locally is whether the phone list is collapsed.
 * DrawerRow is the shared row layout used for the status, phone and settings rows. Spacers and
 * dividers between sections are chosen from the same flags that decide which sections appear, so
 * their spacing stays consistent. Snooze choices from a dialog are turned into a SnoozeDuration by
 * position.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.coreui.collapsible.CollapsableIcon
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.DisplayPhoneNumber
import com.garbeno.navigation.domain.model.SnoozeDuration
import com.garbeno.navigation.domain.usecase.DndAndPwhBanner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialtone.dialpad.components.AvatarStyle
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.CheckboxState
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneCircularProgressIndicator
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtonePresenceIndicator
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme
import kotlinx.collections.immutable.ImmutableList
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * Shared drawer row with a muted icon, a one-line title and optional trailing content; it becomes
 * tappable only when onClick is given.
 */
@Composable
fun DrawerRow(
    icon: Icon,
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Padding is applied after clickable, so the ripple and touch target cover the padded area and
    // not just the inner row.
    Box(
        modifier = (if (onClick != null) {
            // The interaction source is remembered so pressed state survives recomposition; a
            // fresh one on every pass would reset the ripple.
            modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(),
                onClick = { onClick() }
            )
        } else {
            // With no onClick the row has no click handling, so it is plain static content for
            // touch and accessibility.
            modifier
        }).padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            DialtoneIcon(
                icon = icon,
                color = DialtoneTheme.colors.semantic.icon.muted,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) makes the title take all leftover width, which pushes any trailing
            // content to the end. The 32dp end padding keeps a long ellipsized title clear of that
            // content.
            DialtoneText(
                text = title,
                style = DialtoneTheme.typography.body.medium,
                color = DialtoneTheme.colors.semantic.text.primary,
                modifier = Modifier
                    .padding(end = 32.dp)
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Trailing slot, used for the expand and collapse chevron; nothing is drawn when it is
            // null.
            content?.invoke()
        }
    }
}

/**
 * Phone number section: a header row that toggles between showing only the first number and
 * showing all of them, followed by a divider. It draws nothing when the list is empty.
 */
@Composable
private fun PhoneNumbers(
    phoneNumbers: ImmutableList<DisplayPhoneNumber>,
    onPhoneSectionToggled: (Boolean) -> Unit
) {
    // Only the first number is shown while the section is collapsed
    var isCollapsed by rememberSaveable { mutableStateOf(true) }

    // Strings are resolved here because stringResource can only be called in composable scope, and
    // the semantics lambda below is not composable.
    val phoneSectionTitle = stringResource(R.string.phone_numbers)
    val expandedStateDescription = stringResource(R.string.phone_numbers_expanded)
    val expandActionLabel = stringResource(R.string.expand_phone_numbers)
    val collapsedStateDescription = stringResource(R.string.phone_numbers_collapsed)
    val collapseActionLabel = stringResource(R.string.collapse_phone_numbers)

    // An empty list renders nothing, not even the header or the closing divider.
    if (phoneNumbers.isNotEmpty()) {
        DrawerRow(
            icon = DialtoneTheme.icons.regular.phone,
            title = phoneSectionTitle,
            modifier = Modifier
                .semantics {
                    // Screen readers hear the current state, while the click label below names the
                    // action the next tap will take.
                    stateDescription = if (!isCollapsed) {
                        expandedStateDescription
                    } else {
                        collapsedStateDescription
                    }
                    // A null action only sets the label for the click; the click itself comes from
                    // the clickable that DrawerRow adds.
                    onClick(
                        label = if (!isCollapsed) collapseActionLabel else expandActionLabel,
                        action = null
                    )
                    role = Role.Button
                    // Exposed as a resource id because the drawer surface sets
                    // testTagsAsResourceId.
                    testTag = "yourPhoneNumbers"
                },
            onClick = {
                onPhoneSectionToggled(!isCollapsed)
                isCollapsed = !isCollapsed
            },
            content = {
                if (phoneNumbers.size > 1) {
                    // The chevron appears only with two or more numbers; with a single number,
                    // collapsing would change nothing.
                    CollapsableIcon(isCollapsed)
                }
            }
        )

        // Collapsed shows one entry, expanded shows all. For example, three numbers give one row
        // when collapsed and three when expanded.
        phoneNumbers.take(if (isCollapsed) 1 else phoneNumbers.size).forEachIndexed { index, phone ->
            Column(
                modifier = Modifier
                    .padding(
                        start = 46.dp,
                        top = if (index == 0) 2.dp else 12.dp,
                        end = 16.dp
                    )
                    .animateContentSize()
                    .semantics(mergeDescendants = true) {
                        // Tags are indexed, phoneNumber0, phoneNumber1 and so on, so tests can
                        // address each entry; merging makes each entry read as one item.
                        testTag = "phoneNumber$index"
                    }
            ) {
                DialtoneText(
                    text = phone.displayName,
                    style = DialtoneTheme.typography.body.strong,
                    color = DialtoneTheme.colors.semantic.text.primary,
                )
                DialtoneText(
                    text = phone.displayPhoneNumber,
                    style = DialtoneTheme.typography.body.medium,
                    color = DialtoneTheme.colors.semantic.text.secondary,
                )
                // Dividers go only between entries in the expanded list. With three numbers, they
                // follow index 0 and 1 but not the last entry; a collapsed list has none.
                if (index < phoneNumbers.size - 1 && !isCollapsed) {
                    ProfileDivider(modifier = Modifier.padding(top = 12.dp))
                }
            }
        }

        // Closing divider that separates the phone section from the settings row below.
        ProfileDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
    }
}

/**
 * Drawer divider in the secondary divider color; callers pass padding through the modifier.
 */
@Composable
fun ProfileDivider(modifier: Modifier = Modifier) {
    DialtoneDivider(
        modifier = modifier,
        color = DialtoneTheme.colors.components.divider.secondary
    )
}

/**
 * Builds the whole drawer from the given state. Every tap is forwarded to a callback; nothing here
 * changes the avatar, status, DnD or working hours itself.
 */
@Composable
fun ProfileDrawer(
    avatarUrl: String?,
    isAvatarUpdating: Boolean,
    isDndActive: Boolean,
    title: String,
    phoneNumbers: ImmutableList<DisplayPhoneNumber>,
    statusMessage: String?,
    presence: PresenceState,
    userKey: String,
    isDndUpdating: Boolean,
    banners: DndAndPwhBanner,
    isStatusEnabled: Boolean,
    isDndEnabled: Boolean,
    onAvatarClicked: (() -> Unit)?,
    onPhoneSectionToggled: (Boolean) -> Unit,
    onSettingsClicked: () -> Unit,
    onStatusClicked: () -> Unit,
    onUpdateDndClicked: (Boolean) -> Unit,
    onUpdateSnoozeDurationClicked: (SnoozeDuration) -> Unit,
    onUpdateWorkingHoursClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Needed both for presence resources and for building the snooze dialog, which requires an
    // Android Context.
    val context = LocalContext.current

    // The working-hours banner depends only on the banner being present, while the DnD banner also
    // requires the DnD feature to be enabled.
    val hasWorkingHoursBanner = banners.personalWorkingHoursBanner != null
    val hasDndBanner = isDndEnabled && banners.dndBanner != null
    val hasBanner = hasWorkingHoursBanner || hasDndBanner

    val avatarClickLabel = stringResource(R.string.avatar_click_label)

    val setStatusString = stringResource(R.string.set_status)

    val dndString = stringResource(R.string.do_not_disturb)
    val workingHoursClickLabel = stringResource(R.string.working_hours_click_label)

    val settingsClickLabel = stringResource(R.string.settings_click_label)

    val turnOnLabel = stringResource(com.garbeno.coreui.R.string.turn_on)
    val offStateString = stringResource(com.garbeno.coreui.R.string.off)
    val statusTag = stringResource(R.string.status_tag)

    DialtoneSurface(
        modifier = modifier
            .semantics {
                // Lets UI automation find this subtree's testTag values as resource ids.
                testTagsAsResourceId = true
            },
        color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface),
    ) {
        // The drawer scrolls so that long phone lists and banners stay reachable on short screens.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 12.dp)
                    .wrapContentHeight(Alignment.CenterVertically)
                    .semantics(mergeDescendants = true) {
                        // The header row gets a labelled click action only under the same
                        // condition that makes the avatar tappable: a handler is present and no
                        // upload is in progress. Returning true reports the action as handled.
                        if (!isAvatarUpdating && onAvatarClicked != null) {
                            onClick(label = avatarClickLabel) {
                                onAvatarClicked()
                                true
                            }
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Clearing semantics here hides the avatar and progress spinner from
                // accessibility, so the merged header row exposes one node with the avatar action.
                Box(
                    modifier = Modifier.clearAndSetSemantics { },
                    contentAlignment = Alignment.Center,
                ) {
                    DialtoneAvatar(
                        rememberDialtoneAvatarType(userKey, title, avatarUrl),
                        null,
                        (if (!isAvatarUpdating && onAvatarClicked != null) {
                            Modifier.dialtoneClickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = rememberDialtoneRipple(false),
                                onClick = onAvatarClicked,
                            )
                        } else {
                            Modifier
                        }).testTag("avatar"),
                        AvatarStyle.Large,
                    )
                    // The spinner is drawn centered over the avatar for as long as the update is
                    // in progress.
                    if (isAvatarUpdating) {
                        DialtoneCircularProgressIndicator(
                            DialtoneTheme.colors.semantic.icon.brand,
                            DialtoneTheme.sizes.icon.medium,
                            Modifier.testTag("avatarUpdatingProgressBar"),
                        )
                    }
                }
                Spacer(Modifier.width(16.dp))
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                ) {
                    DialtoneText(
                        text = title,
                        style = DialtoneTheme.typography.body.title,
                        color = DialtoneTheme.colors.semantic.text.primary,
                        modifier = Modifier.testTag("title"),
                    )
                    Row(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(Alignment.CenterVertically),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The label and indicator may each be null. A missing label shows as empty
                        // text, and a missing indicator is skipped, but the 4dp spacer is always
                        // kept.
                        val presenceLabel = presence.getLabel(context.resources)
                        presence.getIndicator(context.resources)?.let { indicator ->
                            DialtonePresenceIndicator(indicator)
                        }
                        Spacer(Modifier.width(4.dp))
                        DialtoneText(
                            text = presenceLabel ?: "",
                            style = DialtoneTheme.typography.body.small,
                            color = DialtoneTheme.colors.semantic.text.muted,
                            modifier = Modifier.testTag("presence"),
                        )
                    }
                }
            }

            Spacer(Modifier.height(16.dp))

            // animateContentSize smooths height changes as the status row, the DnD row and the
            // banners appear or disappear.
            Column(modifier = Modifier.animateContentSize()) {
                if (isStatusEnabled) {
                    // With no status message, the row shows the set-status prompt instead. The
                    // chevron appears only when a message exists.
                    DrawerRow(
                        icon = DialtoneTheme.icons.regular.edit,
                        title = statusMessage ?: setStatusString,
                        modifier = Modifier.semantics {
                            onClick(label = setStatusString, action = null)
                            testTag = statusTag
                        },
                        onClick = { onStatusClicked() },
                        content = {
                            if (statusMessage != null) {
                                CollapsableIcon(true)
                            }
                        }
                    )
                }

                Column(modifier = Modifier.animateContentSize()) {
                    // The toggle row appears only when DnD is available but off. When it is on,
                    // the banner below takes its place.
                    if (isDndEnabled && !isDndActive) {
                        if (isStatusEnabled) {
                            // The divider sits between the status row and this row, so it is
                            // needed only when the status row is shown.
                            ProfileDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
                        }
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            DialtoneIcon(
                                icon = DialtoneTheme.icons.regular.block,
                                color = DialtoneTheme.colors.semantic.icon.muted,
                                size = DialtoneTheme.sizes.icon.medium,
                            )
                            Spacer(Modifier.width(8.dp))
                            DialtoneText(
                                text = dndString,
                                style = DialtoneTheme.typography.body.medium,
                                color = DialtoneTheme.colors.semantic.text.primary,
                                modifier = Modifier
                                    .padding(end = 32.dp)
                                    .weight(1f)
                                    .testTag("dndTitle"),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            // The toggle is always unchecked because this row exists only while
                            // DnD is inactive, so a tap always asks to turn DnD on.
                            Box(modifier = Modifier.height(24.dp)) {
                                DialtoneToggle(
                                    CheckboxState.UNCHECKED,
                                    { onUpdateDndClicked(true) },
                                    Modifier.clearAndSetSemantics {
                                        contentDescription = "$dndString $offStateString."
                                        onClick(label = turnOnLabel) {
                                            onUpdateDndClicked(true)
                                            true
                                        }
                                        testTag = "dndToggle"
                                    },
                                    !isDndUpdating,
                                )
                            }
                        }
                    }

                    if (hasBanner && isStatusEnabled) {
                        Spacer(Modifier.height(12.dp))
                    }

                    // Active DnD shows the banner with snooze and turn-off controls instead of the
                    // toggle row.
                    if (isDndEnabled && isDndActive) {
                        Box(modifier = Modifier.padding(16.dp)) {
                            // Each tap builds a new dialog. The picked position is converted by
                            // snoozeDurationFor, so the entry order in R.array.snooze_durations
                            // must match that mapping.
                            val onSnoozeClicked = {
                                val dialogBuilder = MaterialAlertDialogBuilder(context)
                                dialogBuilder
                                    .setTitle(R.string.snooze_dialog_title)
                                    .setItems(R.array.snooze_durations) { _, which ->
                                        onUpdateSnoozeDurationClicked(snoozeDurationFor(which))
                                    }
                                dialogBuilder.create().show()
                            }
                            // Passes the toggle's new value straight through; unlike the toggle
                            // row, which always sends true, the banner can turn DnD off.
                            val onDndToggled = { enabled: Boolean -> onUpdateDndClicked(enabled) }
                            val dndBanner = banners.dndBanner
                            if (dndBanner != null) {
                                DndBanner(
                                    dndBanner.description,
                                    isDndUpdating,
                                    dndBanner.snoozeTimeFormatted,
                                    onSnoozeClicked,
                                    onDndToggled,
                                )
                            }
                        }
                    }
                }

                // Extra space separates the two banners only when both are shown.
                if (hasDndBanner && hasWorkingHoursBanner) {
                    Spacer(Modifier.height(16.dp))
                }

                // AnimatedVisibility fades the working-hours banner in and out when it appears or
                // disappears.
                AnimatedVisibility(
                    visible = hasWorkingHoursBanner,
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    // The banner is read again and null-checked here, because visibility comes
                    // from a separate flag and the content can still be composed while it animates
                    // out.
                    val workingHoursBanner = banners.personalWorkingHoursBanner
                    if (workingHoursBanner != null) {
                        OutsidePersonalWorkingHoursBanner(
                            workingHoursBanner.description,
                            workingHoursBanner.updateWorkingHoursUrl != null,
                            {
                                // Checked again so that a non-null URL is passed; with no URL the
                                // banner is shown as not clickable and the tap does nothing.
                                if (workingHoursBanner.updateWorkingHoursUrl != null) {
                                    onUpdateWorkingHoursClicked(workingHoursBanner.updateWorkingHoursUrl)
                                }
                            },
                            Modifier.semantics(mergeDescendants = true) {
                                // The click label is announced only when the banner can actually
                                // open the working-hours page.
                                if (workingHoursBanner.updateWorkingHoursUrl != null) {
                                    onClick(label = workingHoursClickLabel, action = null)
                                }
                                testTag = "pwhBanner"
                            },
                        )
                    }
                }

                // Any banner is followed by 12dp of space before the phone section.
                if (hasBanner) {
                    Spacer(Modifier.height(12.dp))
                }

                // Without banners, a divider separates the status and DnD rows from the phone
                // numbers. No divider is added when neither row is enabled, because the phone
                // section follows the header directly.
                if (!hasBanner && (isStatusEnabled || isDndEnabled)) {
                    ProfileDivider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
                }

                PhoneNumbers(phoneNumbers, onPhoneSectionToggled)

                // The settings row is always present and always last.
                DrawerRow(
                    icon = DialtoneTheme.icons.regular.info,
                    title = stringResource(com.garbeno.settings.R.string.settings),
                    modifier = Modifier.semantics {
                        onClick(label = settingsClickLabel, action = null)
                        testTag = "settings"
                    },
                    onClick = { onSettingsClicked() },
                )
            }
        }
    }

}

// Maps the position picked in the snooze dialog to its duration
private fun snoozeDurationFor(index: Int): SnoozeDuration = when (index) {
    // Position 0, and any position outside 1 to 5, falls through to NoTimer. For example, picking
    // the third entry (which = 2) gives one hour.
    1 -> SnoozeDuration.TimeDuration(30.minutes)
    2 -> SnoozeDuration.TimeDuration(1.hours)
    3 -> SnoozeDuration.TimeDuration(2.hours)
    4 -> SnoozeDuration.TimeDuration(4.hours)
    5 -> SnoozeDuration.Tomorrow
    else -> SnoozeDuration.NoTimer
}
