/*
 * Draws the main top bar from a ToolbarStates value: a leading area picked by the state's subtype,
 * then a fixed-order row of optional action icons. The top-level and large-screen states lead with
 * one of two avatar forms, picked by isSemanricsMerged. Each avatar form has its semantics
 * replaced, so accessibility and tests see one labelled, clickable node. The group-style states
 * hand the leading area to GroupToolbar, which lays out a colour square and a TitleView. Every tap
 * is reported through a callback passed into MainToolbar, and nothing here holds state beyond
 * remembered interaction sources and the avatar semantics lambda.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.navigation.R
import com.garbeno.navigation.domain.model.GroupAvailabilityUiState
import com.garbeno.navigation.domain.model.ToolbarStates
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.components.CheckboxState
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneToggle
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.DialtoneTheme
import app.dialpad.utils.rememberDialtoneAvatarType

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun MainToolbar(
    isSemanricsMerged: Boolean,
    toolbar: ToolbarStates,
    onAddContactClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onNewMessageClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSendFaxClick: () -> Unit,
    onDialerClick: () -> Unit,
    onGroupPagingClick: () -> Unit,
    onCallCenterAvailabilityClick: (isToggledOn: Boolean, userId: String) -> Unit,
    onAgentDutyStatusBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the two avatar-bearing states get a start inset; the group states start flush because
    // GroupToolbar lays out its own colour square and spacing. The end inset is a fixed 20dp
    // whatever the state.
    val horizontalPadding =
        if (toolbar is ToolbarStates.TopLevelToolbarsState ||
            toolbar is ToolbarStates.LargeScreenToolbarState
        ) {
            16.dp
        } else {
            0.dp
        }
    // The context is read here, during composition, because the semantics blocks below run outside
    // a composable scope and need it to resolve presence labels.
    val context = LocalContext.current
    // Labels are resolved once per composition so that the semantics and clickable lambdas below
    // only capture plain strings.
    val avatarA11yLabel = stringResource(R.string.avatar_click_label)
    val groupPagingA11yLabel = stringResource(R.string.group_paging)
    val sendFaxA11yLabel = stringResource(R.string.send_fax)
    val dialerA11yLabel = stringResource(R.string.open_dialer)
    val addContactA11yLabel = stringResource(R.string.add_contact)
    val newA11yLabel = stringResource(R.string.new_message)
    val searchA11yLabel = stringResource(R.string.search)

    // Semantics shared by both avatar forms: "<user>, <presence>" plus a labelled click action
    val avatarSemantics: SemanticsPropertyReceiver.(String, String) -> Unit =
        remember(avatarA11yLabel, onAvatarClick) {
            { userName, presence ->
                contentDescription = "$userName, $presence"
                // Returning true marks the accessibility click as handled; the label is what a
                // screen reader announces for the action.
                onClick(label = avatarA11yLabel) {
                    onAvatarClick()
                    true
                }
                // Setting the tag inside the replaced semantics means tests find either avatar
                // form by "avatar", since clearAndSetSemantics drops the tags set on its children.
                testTag = "avatar"
            }
        }

    // The row's padding is applied before testTagsAsResourceId, and that flag exposes every
    // testTag in this subtree as a resource id to UI Automator-style tests.
    Row(
        modifier = modifier
            .padding(
                start = horizontalPadding,
                top = 16.dp,
                end = 20.dp,
                bottom = 16.dp,
            )
            .semantics { testTagsAsResourceId = true },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each branch fills the leading slot; the action icons after the when are drawn for every
        // state.
        when (toolbar) {
            is ToolbarStates.TopLevelToolbarsState -> {
                // The flag switches the avatar to the DndAvatar form
                if (isSemanricsMerged) {
                    // In this form no title is drawn. The weighted Spacer that follows takes the
                    // free width, so the action icons still sit at the end of the row.
                    DndAvatar(
                        name = toolbar.key,
                        avatarUri = toolbar.avatar,
                        presence = toolbar.presence,
                        contactId = toolbar.userName,
                        onAvatarClick = onAvatarClick,
                        modifier = Modifier.clearAndSetSemantics {
                            // With a null presence the label falls back to an empty string, so the
                            // description is the user name followed by ", " and nothing after it.
                            avatarSemantics(
                                toolbar.userName,
                                toolbar.presence?.getLabel(context.resources) ?: "",
                            )
                        },
                    )
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    Avatar(
                        name = toolbar.key,
                        avatarUri = toolbar.avatar,
                        presence = toolbar.presence,
                        contactId = toolbar.userName,
                        onAvatarClick = onAvatarClick,
                        modifier = Modifier.clearAndSetSemantics {
                            avatarSemantics(
                                toolbar.userName,
                                toolbar.presence?.getLabel(context.resources) ?: "",
                            )
                        },
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The weight lets the title take all width left after the avatar and the
                    // icons, so a long title is ellipsized instead of pushing icons off screen.
                    Title(title = toolbar.title, modifier = Modifier.weight(1f))
                }
            }
            is ToolbarStates.GroupToolbarsState -> GroupToolbar(
                state = toolbar,
                onAddClick = onAgentDutyStatusBadgeClick,
                modifier = Modifier.weight(1f),
            )
            is ToolbarStates.ContactCenterToolbarsState -> {
                // All three group-style states use the same composable.
                // onAgentDutyStatusBadgeClick is passed as the click target, and TitleView
                // forwards it only to the badge it draws for contact-center states.
                GroupToolbar(
                    state = toolbar,
                    onAddClick = onAgentDutyStatusBadgeClick,
                    modifier = Modifier.weight(1f),
                )
                // NONE hides the toggle entirely; any other availability shows it.
                if (toolbar.availability != GroupAvailabilityUiState.NONE) {
                    // isOn is true only for AVAILABLE, so the toggle always requests the opposite.
                    // For example, AVAILABLE sends false and UNAVAILABLE sends true, and any other
                    // non-NONE value shows INDETERMINATE and also sends true.
                    val isOn = toolbar.availability == GroupAvailabilityUiState.AVAILABLE
                    val toggleState = when (toolbar.availability) {
                        GroupAvailabilityUiState.AVAILABLE -> CheckboxState.CHECKED
                        GroupAvailabilityUiState.UNAVAILABLE -> CheckboxState.UNCHECKED
                        else -> CheckboxState.INDETERMINATE
                    }
                    // The state's key is passed as the userId argument of the callback. When
                    // isEnabledForChanging is false, the toggle is disabled.
                    DialtoneToggle(
                        state = toggleState,
                        onToggle = { onCallCenterAvailabilityClick(!isOn, toolbar.key) },
                        modifier = Modifier.testTag("availabilityToggle"),
                        enabled = toolbar.isEnabledForChanging,
                    )
                }
            }
            is ToolbarStates.ContactCenterAgentToolbarsState -> {
                // The fixed 42dp height applies only to the agent variant; the other group states
                // size to their content.
                GroupToolbar(
                    state = toolbar,
                    onAddClick = onAgentDutyStatusBadgeClick,
                    modifier = Modifier
                        .height(42.dp)
                        .weight(1f),
                )
            }
            is ToolbarStates.LargeScreenToolbarState -> {
                // Unlike the top-level branch, both avatar forms here are followed by the title.
                if (isSemanricsMerged) {
                    DndAvatar(
                        name = toolbar.key,
                        avatarUri = toolbar.avatar,
                        presence = toolbar.presence,
                        contactId = toolbar.userName,
                        onAvatarClick = onAvatarClick,
                        modifier = Modifier.clearAndSetSemantics {
                            avatarSemantics(
                                toolbar.userName,
                                toolbar.presence?.getLabel(context.resources) ?: "",
                            )
                        },
                    )
                } else {
                    Avatar(
                        name = toolbar.key,
                        avatarUri = toolbar.avatar,
                        presence = toolbar.presence,
                        contactId = toolbar.userName,
                        onAvatarClick = onAvatarClick,
                        modifier = Modifier.clearAndSetSemantics {
                            avatarSemantics(
                                toolbar.userName,
                                toolbar.presence?.getLabel(context.resources) ?: "",
                            )
                        },
                    )
                }
                // The spacer and title sit outside the if, so they are drawn after either avatar
                // form.
                Spacer(modifier = Modifier.width(12.dp))
                Title(title = toolbar.title, modifier = Modifier.weight(1f))
            }
        }
        // Draw action icons
        if (toolbar.isGroupPagingVisible) {
            // Icons appear in a fixed order: group paging, fax, dialer, add contact, new message,
            // search. Each one except search is followed by a 16dp gap, and the row's end padding
            // closes the trailing side.
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.broadcast,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClickLabel = groupPagingA11yLabel,
                        onClick = { onGroupPagingClick() },
                    )
                    .semantics {
                        // contentDescription plus Role.Button make the icon announce as a named
                        // button. onClickLabel above names the click action itself.
                        contentDescription = groupPagingA11yLabel
                        role = Role.Button
                        testTag = "groupPaging"
                    },
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // The visibility flags are read from the shared base type, so any state can turn each icon
        // on or off independently.
        if (toolbar.isSendFaxVisible) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.fax,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClickLabel = sendFaxA11yLabel,
                        onClick = { onSendFaxClick() },
                    )
                    .semantics {
                        contentDescription = sendFaxA11yLabel
                        role = Role.Button
                        testTag = "sendFax"
                    },
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Only the large-screen state carries a dialer flag. For any other state the safe cast
        // yields null, and the comparison with true treats that as hidden.
        if ((toolbar as? ToolbarStates.LargeScreenToolbarState)?.isDialerVisible == true) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.phone,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClickLabel = dialerA11yLabel,
                        onClick = { onDialerClick() },
                    )
                    .semantics {
                        contentDescription = dialerA11yLabel
                        role = Role.Button
                        testTag = "openDialer"
                    },
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Each icon remembers its own MutableInteractionSource, so ripple and press state never
        // leak between icons.
        if (toolbar.isAddContactIconVisible) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.addUser,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClickLabel = addContactA11yLabel,
                        onClick = { onAddContactClick() },
                    )
                    .semantics {
                        contentDescription = addContactA11yLabel
                        role = Role.Button
                        testTag = "addContact"
                    },
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // The ripple is unbounded so it spreads past the icon's small bounds instead of being
        // clipped to them.
        if (toolbar.isNewMessageIconVisible) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.message,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClickLabel = newA11yLabel,
                        onClick = { onNewMessageClick() },
                    )
                    .semantics {
                        contentDescription = newA11yLabel
                        role = Role.Button
                        testTag = "newMessage"
                    },
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Search is last, so no spacer follows it.
        if (toolbar.isSearchVisible) {
            DialtoneIcon(
                icon = DialtoneTheme.icons.regular.search,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClickLabel = searchA11yLabel,
                        onClick = { onSearchClick() },
                    )
                    .semantics {
                        contentDescription = searchA11yLabel
                        role = Role.Button
                        testTag = "search"
                    },
                color = DialtoneTheme.colors.semantic.icon.primary,
                size = DialtoneTheme.sizes.icon.medium,
            )
        }
    }
}

/**
 * Lays out the leading area for group-style states: an optional colour square, a 12dp gap, then
 * the title block stretched over the remaining width.
 */
@Composable
private fun GroupToolbar(
    state: ToolbarStates.BaseGroupToolbarState,
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The square is drawn only when the state has a group style. clearAndSetSemantics with an
        // empty block hides it from accessibility, since it carries no text.
        state.groupStyle?.let { style ->
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(style.lightBackgroundColor))
                    .clearAndSetSemantics {},
            )
        }
        // This gap is drawn even when there is no square, so the title keeps a 12dp start offset
        // in both cases.
        Spacer(modifier = Modifier.width(12.dp))
        TitleView(
            state = state,
            onClick = onAddClick,
            // Merge descendants
            modifier = Modifier
                .padding(end = 2.dp)
                .weight(1f)
                .semantics(mergeDescendants = true) {},
        )
    }
}

/**
 * Draws the plain avatar. The image comes from the name, contact id and optional URI, and the
 * presence indicator is shown only when presence is non-null.
 */
@Composable
private fun Avatar(
    name: String,
    avatarUri: String?,
    presence: PresenceState?,
    contactId: String,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val avatar = rememberDialtoneAvatarType(name, contactId, avatarUri)
    // A null presence yields a null indicator, so the avatar is drawn without a status badge.
    val statusIndicator = presence?.getIndicator(LocalContext.current.resources)
    DialtoneAvatar(
        avatarType = avatar,
        presence = statusIndicator,
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberDialtoneRipple(bounded = false),
                onClick = { onAvatarClick() },
            )
            .testTag("avatar"),
    )
}

/**
 * Draws the pill-shaped avatar form: the avatar, a gap, and a muted block icon on an
 * inactive-coloured rounded surface.
 */
@Composable
private fun DndAvatar(
    name: String,
    avatarUri: String?,
    presence: PresenceState?,
    contactId: String,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val resources = LocalContext.current.resources
    // The caller's modifier sits on the outer Box. Its semantics therefore replace everything
    // inside, including the Row's own click and tag.
    Box(modifier = modifier) {
        // A 50dp corner radius is at least half the pill's height, so both ends come out fully
        // rounded.
        DialtoneSurface(
            color = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.inactive),
            shape = RoundedCornerShape(50.dp),
        ) {
            // Padding comes before clickable in the chain, so the ripple and touch area cover only
            // the content inside the 4dp/12dp inset.
            Row(
                modifier = Modifier
                    .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberDialtoneRipple(bounded = false),
                        onClick = { onAvatarClick() },
                    )
                    .testTag("dndAvatar"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneAvatar(
                    avatarType = rememberDialtoneAvatarType(name, contactId, avatarUri),
                    presence = presence?.getIndicator(resources),
                )
                Spacer(modifier = Modifier.width(12.dp))
                DialtoneIcon(
                    icon = DialtoneTheme.icons.regular.block,
                    color = DialtoneTheme.colors.semantic.icon.muted,
                    size = DialtoneTheme.sizes.icon.medium,
                )
            }
        }
    }
}

/**
 * Shows a single-line primary title that ends in an ellipsis when too long. It is public, and
 * MainToolbar reuses it for both avatar-bearing states.
 */
@Composable
public fun Title(title: String, modifier: Modifier = Modifier) {
    DialtoneText(
        text = title,
        style = DialtoneTheme.typography.body.title,
        modifier = modifier
            .padding(end = 2.dp)
            .testTag("title"),
        color = DialtoneTheme.colors.semantic.text.primary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Stacks the group title over a line that depends on the state's subtype. Merged semantics make
 * the title and second line read as one element.
 */
@Composable
private fun TitleView(
    state: ToolbarStates.BaseGroupToolbarState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(end = 2.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        DialtoneText(
            text = state.title,
            style = DialtoneTheme.typography.body.title,
            modifier = Modifier
                .testTag("groupTitle"),
            color = DialtoneTheme.colors.semantic.text.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The agent variant shows the title alone. The contact-center variant adds the duty status
        // badge wired to onClick. The plain group variant adds its subtitle only when one is set.
        when (state) {
            is ToolbarStates.ContactCenterAgentToolbarsState -> {}
            is ToolbarStates.ContactCenterToolbarsState -> {
                // This is the only place the click callback passed into TitleView is used.
                AgentDutyStatusBadge(
                    status = state.agentDutyStatus,
                    onClick = onClick,
                )
            }
            is ToolbarStates.GroupToolbarsState -> state.subtitle?.let { subtitle ->
                DialtoneText(
                    text = subtitle,
                    style = DialtoneTheme.typography.body.small,
                    modifier = Modifier
                        .testTag("groupSubtitle"),
                    color = DialtoneTheme.colors.semantic.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
