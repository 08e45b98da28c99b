/*
 * Draws the tablet detail-screen toolbar from a DetailsToolbarStates value, picking a layout for
 * each state subtype. MainToolbarTablet is the public entry point. It switches on the state and
 * builds rows from the private helpers for title, group marker, back, translation and DM icons.
 * Nothing is stored here: every tap is passed straight to one of the callback parameters. Every
 * clickable in the file remembers its own MutableInteractionSource and uses
 * rememberDialtoneRipple(false) as its indication.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.conversationtoolbar.domain.model.ToolbarInfo
import com.garbeno.conversationtoolbar.view.ConversationToolbar
import com.garbeno.navigation.domain.model.Action
import com.garbeno.navigation.domain.model.ActionRepresentation
import com.garbeno.navigation.domain.model.DetailsToolbarStates
import com.garbeno.navigation.domain.model.GroupAvailabilityUiState
import dialtone.colors.DialtoneIconColor
import dialtone.dialpad.components.CheckboxState
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.dialpad.modifiers.dialtoneBackground
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme

/**
 * Shows a single-line title, then a second line chosen by the concrete state subtype: a subtitle,
 * an agent duty badge, or nothing. A click handler is attached only when onClick is non-null;
 * otherwise the column is inert.
 */
@Composable
private fun TitleView(
    state: DetailsToolbarStates.TitledToolbarState,
    tag: String,
    onAgentDutyStatusBadgeClick: () -> Unit,
    onClick: (() -> Unit)? = null,
) {
    // When onClick is null, the plain Modifier adds no click handling and no ripple to the column.
    val clickModifier = if (onClick != null) {
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberDialtoneRipple(false),
            onClick = onClick,
        )
    } else {
        Modifier
    }
    // The padding comes before then(clickModifier), so the 8dp start inset lies outside the
    // clickable area and its ripple.
    Column(
        modifier = Modifier
            .padding(start = 8.dp)
            .then(clickModifier),
    ) {
        // The test tag is built from the caller's tag, so "group" gives "groupTitle" and "common"
        // gives "commonTitle".
        DialtoneText(
            text = state.title,
            style = DialtoneTheme.typography.title,
            color = DialtoneTheme.colors.text,
            modifier = Modifier.testTag("${tag}Title"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Shared rendering for the optional subtitle line
        val subtitleView: @Composable (String) -> Unit = { subtitle ->
            DialtoneText(
                text = subtitle,
                style = DialtoneTheme.typography.subtitle,
                color = DialtoneTheme.colors.textSecondary,
                modifier = Modifier.testTag("${tag}Subtitle"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Branches are tested top to bottom and the first matching subtype wins. Group and common
        // states show a subtitle only when it is non-null. Contact-center states show the duty
        // badge instead of a subtitle. Agent, channel, conversation and thread states show the
        // title alone.
        when (state) {
            is DetailsToolbarStates.ContactCenterAgentToolbarsState -> {}

            is DetailsToolbarStates.ContactCenterToolbarsState -> {
                // A tap on the badge is forwarded unchanged to onAgentDutyStatusBadgeClick, the
                // same callback MainToolbarTablet receives.
                AgentDutyStatusBadge(
                    state.agentDutyStatus,
                    onAgentDutyStatusBadgeClick,
                )
            }

            is DetailsToolbarStates.GroupToolbarsState -> state.subtitle?.let { subtitleView(it) }

            is DetailsToolbarStates.CommonToolbarsState -> state.subtitle?.let { subtitleView(it) }

            is DetailsToolbarStates.ChannelToolbarsState,
            is DetailsToolbarStates.ConversationToolbarsState,
            is DetailsToolbarStates.ThreadToolbarsState -> {}
        }
    }
}

/**
 * Draws the translate icon in one of three looks that share the same click behaviour. NEW adds an
 * accent dot, ACTIVE tints the icon with the accent colour, and INACTIVE uses the primary colour.
 */
@Composable
private fun TranslationIcon(
    onClick: () -> Unit,
    icon: DetailsToolbarStates.TranslationIcon,
) {
    // The modifier is built once for all three branches. In the NEW branch it goes on the wrapping
    // Box, so the icon and the dot form one tap target.
    val clickModifier = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberDialtoneRipple(false),
        onClick = { onClick() },
    )
    when (icon) {
        // The Box sizes itself to the icon, which lets the 8dp dot be aligned to the top-end
        // corner and drawn over it.
        DetailsToolbarStates.TranslationIcon.NEW -> Box(modifier = clickModifier) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.translate,
                color = DialtoneTheme.colors.primary,
                size = DialtoneTheme.sizes.icon,
            )
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .align(Alignment.TopEnd)
                    .dialtoneBackground(DialtoneTheme.colors.accent, CircleShape),
            )
        }

        // ACTIVE is the only case tinted with the accent colour, passed through
        // DialtoneIconColor.from rather than as a raw theme colour.
        DetailsToolbarStates.TranslationIcon.ACTIVE -> DialtoneIcon(
            icon = DialtoneTheme.icons.translate,
            modifier = clickModifier,
            color = DialtoneIconColor.from(DialtoneTheme.colors.accent),
            size = DialtoneTheme.sizes.icon,
        )

        DetailsToolbarStates.TranslationIcon.INACTIVE -> DialtoneIcon(
            icon = DialtoneTheme.icons.translate,
            modifier = clickModifier,
            color = DialtoneTheme.colors.primary,
            size = DialtoneTheme.sizes.icon,
        )
    }
}

/**
 * The 16dp end padding is applied before clickable, so it spaces the icon from the next item
 * without enlarging the tap target. It uses the navigation icon size instead of the regular icon
 * size.
 */
@Composable
private fun BackIcon(onClick: () -> Unit) = DialtoneIcon(
    modifier = Modifier
        .padding(end = 16.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberDialtoneRipple(false),
            onClick = { onClick() },
        ),
    icon = DialtoneTheme.icons.back,
    color = DialtoneTheme.colors.icon,
    size = DialtoneTheme.sizes.navigationIcon,
)

/**
 * Every tap passes null to the callback, so the String? argument never carries a value from here.
 * MainToolbarTablet wires this to onMeetingClicked.
 */
@Composable
private fun DmInvitationIcon(onClick: (String?) -> Unit) = DialtoneIcon(
    modifier = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = rememberDialtoneRipple(false),
        onClick = { onClick(null) },
    ),
    icon = DialtoneTheme.icons.dmInvitation,
    color = DialtoneTheme.colors.icon,
    size = DialtoneTheme.sizes.icon,
)

/**
 * Shows an optional 14dp rounded colour swatch, a 12dp gap, and then the title tagged "group". No
 * onClick is passed to TitleView, so the title itself is not tappable.
 */
@Composable
private fun GroupToolbar(
    state: DetailsToolbarStates.BaseGroupToolbarState,
    onAgentDutyStatusBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier, often weight(1f), goes on this Row, so the swatch and title together
    // take the space the caller gives.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        // Without a groupStyle, both the swatch and its spacer are skipped, and the title starts
        // at the row edge plus TitleView's own 8dp inset.
        state.groupStyle?.let {
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(it.darkBackgroundColor)),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        TitleView(
            state = state,
            tag = "group",
            onAgentDutyStatusBadgeClick = onAgentDutyStatusBadgeClick,
        )
    }
}

/**
 * Public entry point. It wraps all content in a Row with 16dp padding and lays out one arrangement
 * per DetailsToolbarStates subtype. Modifier.weight is available in the branches because they run
 * inside that Row's scope.
 */
@Composable
fun MainToolbarTablet(
    toolbarState: DetailsToolbarStates,
    onBackClicked: () -> Unit,
    onCallClicked: (String, String, Boolean) -> Unit,
    onMeetingClicked: (String?) -> Unit,
    onOpenTranslationDialog: () -> Unit,
    onChannelProfileClicked: (String) -> Unit,
    onContactProfileClicked: (String, String) -> Unit,
    onActionClicked: (Action) -> Unit,
    onCallCenterAvailabilityClick: (Boolean, String) -> Unit,
    onAgentDutyStatusBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.padding(16.dp)) {
        when (toolbarState) {
            is DetailsToolbarStates.GroupToolbarsState -> {
                // weight(1f) makes the group title fill the width left in the padded row.
                GroupToolbar(
                    state = toolbarState,
                    onAgentDutyStatusBadgeClick = onAgentDutyStatusBadgeClick,
                    modifier = Modifier.weight(1f),
                )
            }

            is DetailsToolbarStates.ContactCenterToolbarsState -> {
                // Here weight(1f) pushes the availability toggle to the end of the row while the
                // toggle keeps its natural size.
                GroupToolbar(
                    state = toolbarState,
                    onAgentDutyStatusBadgeClick = onAgentDutyStatusBadgeClick,
                    modifier = Modifier.weight(1f),
                )
                // Only AVAILABLE counts as available. A tap always requests the opposite: from
                // AVAILABLE it sends (false, key), and from UNAVAILABLE or any other value it
                // sends (true, key).
                val isAvailable = toolbarState.availability == GroupAvailabilityUiState.AVAILABLE

                // Any availability other than AVAILABLE or UNAVAILABLE is shown as INDETERMINATE.
                // The toggle cannot be tapped when isEnabledForChanging is false.
                DialtoneToggle(
                    state = when (toolbarState.availability) {
                        GroupAvailabilityUiState.AVAILABLE -> CheckboxState.CHECKED
                        GroupAvailabilityUiState.UNAVAILABLE -> CheckboxState.UNCHECKED
                        else -> CheckboxState.INDETERMINATE
                    },
                    onClick = {
                        onCallCenterAvailabilityClick(
                            !isAvailable,
                            toolbarState.key
                        )
                    },
                    modifier = Modifier.testTag("availabilityToggle"),
                    enabled = toolbarState.isEnabledForChanging,
                )
            }

            is DetailsToolbarStates.ContactCenterAgentToolbarsState -> Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.height(42.dp),
            ) {
                // In this fixed 42dp row the back icon is always drawn, unlike the channel,
                // conversation, thread and common branches, where canNavigateBack controls it.
                BackIcon(onClick = onBackClicked)
                GroupToolbar(
                    state = toolbarState,
                    onAgentDutyStatusBadgeClick = onAgentDutyStatusBadgeClick,
                    modifier = Modifier.weight(1f),
                )
            }

            is DetailsToolbarStates.ChannelToolbarsState -> Row(verticalAlignment = Alignment.CenterVertically) {
                if (toolbarState.canNavigateBack) BackIcon(onClick = onBackClicked)
                // A null subtitle becomes an empty company name. Tapping anywhere on the toolbar
                // opens the channel profile with targetKey.
                ConversationToolbar(
                    toolbarInfo = ToolbarInfo.ChannelToolbarInfo(
                        companyName = toolbarState.subtitle ?: "",
                        name = toolbarState.title,
                        isPrivate = toolbarState.isPrivate,
                    ),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(false),
                        onClick = { onChannelProfileClicked(toolbarState.targetKey) },
                    ),
                )
                // The weighted spacer pushes the optional DM icon to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                if (toolbarState.isDmAvailable) DmInvitationIcon(onClick = onMeetingClicked)
            }

            is DetailsToolbarStates.ConversationToolbarsState -> Row(verticalAlignment = Alignment.CenterVertically) {
                if (toolbarState.canNavigateBack) BackIcon(onClick = onBackClicked)
                // The state's own ToolbarInfo is passed straight through. Its contactKey,
                // targetKey and isCallHidden drive the profile tap and the call icon.
                val toolbarInfo = toolbarState.toolbarInfo
                ConversationToolbar(
                    toolbarInfo = toolbarInfo,
                    modifier = with(toolbarInfo) {
                        // with(toolbarInfo) makes contactKey and targetKey in the click lambda
                        // come from the toolbar info.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberDialtoneRipple(false),
                            onClick = { onContactProfileClicked(contactKey, targetKey) },
                        )
                    },
                )
                Spacer(modifier = Modifier.weight(1f))
                // The trailing icons are translation, DM and phone, in that order. A 16dp gap is
                // added only when another icon follows. For example, a translation icon with DM
                // unavailable and call hidden gets no gap after it.
                val isCallHidden = toolbarInfo.isCallHidden
                toolbarState.translationIcon?.let {
                    TranslationIcon(
                        onClick = onOpenTranslationDialog,
                        icon = it,
                    )
                    // This gap after the translation icon appears only if a DM or call icon will
                    // follow.
                    if (toolbarState.isDmAvailable || !isCallHidden) {
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
                if (toolbarState.isDmAvailable) {
                    DmInvitationIcon(onClick = onMeetingClicked)
                    // The gap after the DM icon is added only when the call icon is shown next.
                    if (!isCallHidden) Spacer(modifier = Modifier.width(16.dp))
                }
                // A short tap calls onCallClicked with false, and a long press with true, both
                // using the same contact and target keys.
                if (!isCallHidden) {
                    DialtoneIcon(
                        icon = DialtoneTheme.icons.phone,
                        modifier = Modifier.combinedClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = rememberDialtoneRipple(false),
                            onLongClick = {
                                onCallClicked(toolbarInfo.contactKey, toolbarInfo.targetKey, true)
                            },
                            onClick = {
                                onCallClicked(toolbarInfo.contactKey, toolbarInfo.targetKey, false)
                            },
                        ),
                        color = DialtoneTheme.colors.icon,
                        size = DialtoneTheme.sizes.icon,
                    )
                }
            }

            is DetailsToolbarStates.ThreadToolbarsState -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The thread toolbar has no profile tap and no trailing icons, only an optional
                // back icon and the title info built from the state.
                if (toolbarState.canNavigateBack) BackIcon(onClick = onBackClicked)
                ConversationToolbar(
                    toolbarInfo = ToolbarInfo.ThreadToolbarInfo(
                        companyName = toolbarState.subtitle ?: "",
                        name = toolbarState.title,
                        isPrivate = toolbarState.isPrivate,
                    ),
                )
            }

            is DetailsToolbarStates.CommonToolbarsState -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The common title gets no onClick, so only the back icon and the actions respond
                // to taps.
                if (toolbarState.canNavigateBack) BackIcon(onClick = onBackClicked)
                TitleView(
                    state = toolbarState,
                    tag = "common",
                    onAgentDutyStatusBadgeClick = onAgentDutyStatusBadgeClick,
                )
                // When actions is null, nothing follows the title. A non-null list gets a weighted
                // spacer that pushes the actions to the row end, so an empty list adds only that
                // spacer.
                toolbarState.actions?.let { actions ->
                    Spacer(modifier = Modifier.weight(1f))
                    // Gaps go only between actions: three actions get two 16dp spacers, before the
                    // second and third.
                    actions.forEachIndexed { index, action ->
                        if (index > 0) Spacer(modifier = Modifier.width(16.dp))
                        // Each action is drawn as an icon or a text label according to its
                        // representation. Both forms pass the whole Action object back through
                        // onActionClicked.
                        when (val representation = action.representation) {
                            is ActionRepresentation.Icon -> DialtoneIcon(
                                icon = representation.icon,
                                color = DialtoneTheme.colors.icon,
                                size = DialtoneTheme.sizes.icon,
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberDialtoneRipple(false),
                                    onClick = { onActionClicked(action) },
                                ),
                            )

                            is ActionRepresentation.Label -> DialtoneText(
                                text = representation.label,
                                style = DialtoneTheme.typography.subtitle,
                                color = DialtoneTheme.colors.text,
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = rememberDialtoneRipple(false),
                                    onClick = { onActionClicked(action) },
                                ),
                            )
                        }
                    }
                }
            }

            // The outer Row and its 16dp padding are still composed, but nothing is drawn inside
            // them.
            DetailsToolbarStates.NoToolbar -> {
                // No display
            }
        }
    }
}
