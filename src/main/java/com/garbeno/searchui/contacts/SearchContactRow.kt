/*
 * Builds one Compose search result for a contact or group: a tappable main section with an
 * optional group header, avatar, highlighted title, tags, match line, subtitle and optional call
 * button, then an indented row for each extra phone number and optional assistant and executive
 * dropdowns. All taps go to two callbacks. onContactClicked gets null from the main section or a
 * contact key from a dropdown row. onContactCallClicked gets a number (null from the main call
 * button) plus a flag that is true only on long press. Both private helpers test the same
 * condition, groupName and groupStyle both non-null, so the header and the tighter top padding
 * always appear together.
 */
package com.garbeno.searchui.contacts

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import app.dialpad.utils.rememberDialtoneAvatarType
import com.garbeno.core.domain.model.GroupStyle
import com.garbeno.core.domain.model.PhoneNumber
import com.garbeno.coreui.domain.model.PresenceState
import com.garbeno.search.domain.model.EAPairDisplayContact
import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.searchui.R
import com.garbeno.searchui.shared.SearchItemHeader
import com.garbeno.searchui.shared.SearchItemHeaderData
import dialtone.dialpad.components.AvatarStyle
import dialtone.dialpad.components.BadgeKind
import dialtone.dialpad.components.BadgeType
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import kotlinx.collections.immutable.ImmutableList
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import dialtone.dialpad.modifiers.dialtoneClickable
import dialtone.dialpad.modifiers.dialtoneCombinedClickable
import dialtone.dialpad.modifiers.rememberDialtoneRipple
import dialtone.theme.icons.DialtoneAvatarIcon
import dialtone.theme.DialtoneTheme

/**
 * Renders a row that matched a search query for users.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun SearchContactRow(
    title: QueryTextMatch,
    titleMatch: QueryTextMatch?,
    avatarName: String?,
    imageUrl: String?,
    showCallButton: Boolean,
    isGroup: Boolean,
    subtitle: String,
    presenceState: PresenceState?,
    phoneNumbers: ImmutableList<PhoneNumber>?,
    executiveAssistants: ImmutableList<EAPairDisplayContact>?,
    executiveAssistantsAlt: ImmutableList<EAPairDisplayContact>?,
    tags: ImmutableList<String>?,
    onContactClicked: (String?) -> Unit,
    onContactCallClicked: (PhoneNumber?, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    groupName: String? = null,
    groupStyle: GroupStyle? = null
) {
    // Read here in composable scope so the avatar slot can turn presenceState into an indicator
    // through the app resources.
    val context = LocalContext.current
    Column(modifier = modifier) {
        // Remembered so the same source survives recomposition. With the ripple below it drives
        // pressed feedback for this inner Column only, so the phone number and assistant rows
        // further down do not trigger it.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = rememberDialtoneRipple()
        Column(
            modifier = Modifier.dialtoneClickable(interactionSource, indication) {
                // Null marks a tap on the contact itself, as opposed to the contact key that an
                // assistant dropdown row forwards.
                onContactClicked(null)
            }
        ) {
            // Non-null only when both group fields are present. For example, groupName "Sales"
            // with a null groupStyle gives no header, and headerTextStyle then keeps the top
            // padding at small.
            val headerData = createHeaderData(groupName, groupStyle)
            if (headerData != null) {
                SearchItemHeader(
                    headerData,
                    false,
                    Modifier.padding(
                        top = DialtoneTheme.spacing.scale.small,
                        start = DialtoneTheme.spacing.scale.large
                    )
                )
            }
            // Three slot lambdas are passed in order: avatar, text block, then call button,
            // followed by the row modifier and its paddings and spacings.
            DialtoneSectionalLayout(
                {
                    Box(
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(top = DialtoneTheme.spacing.scale.extraSmall)
                    ) {
                        // A group avatar is seeded and named from the title's source text and
                        // shows the contacts icon with no image URI. A person uses avatarName,
                        // falling back to the title source, and passes imageUrl with null replaced
                        // by an empty string.
                        val avatar = if (isGroup) {
                            rememberDialtoneAvatarType(
                                seed = title.source,
                                displayName = title.source,
                                uriString = null,
                                icon = DialtoneAvatarIcon(DialtoneTheme.icons.regular.contacts)
                            )
                        } else {
                            rememberDialtoneAvatarType(avatarName ?: title.source, title.source, imageUrl ?: "")
                        }
                        // A null presenceState yields a null indicator, so the avatar is drawn
                        // without presence.
                        val presence = presenceState?.getIndicator(context.resources)
                        // The avatar's semantics are cleared so accessibility relies on the text
                        // block's description rather than announcing the avatar separately.
                        DialtoneAvatar(
                            avatar,
                            presence,
                            Modifier.clearAndSetSemantics { },
                            AvatarStyle.Medium
                        )
                    }
                },
                {
                    // The description interpolates title through its string form, not
                    // title.source, followed by a space and the subtitle. An empty subtitle still
                    // appears here even though its text line is skipped below.
                    Column(
                        modifier = Modifier.semantics { contentDescription = "$title $subtitle" },
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Row {
                            DialtoneText(
                                title.convertToAnnotatedString(),
                                DialtoneTheme.typography.body.strong,
                                DialtoneTheme.colors.semantic.text.primary
                            )

                            // Tags
                            if (tags != null) {
                                // Each badge is preceded by its own spacer and sits on the same
                                // line as the title. A null or empty list leaves the title alone.
                                for (tag in tags) {
                                    Spacer(Modifier.width(DialtoneTheme.spacing.scale.extraSmall))
                                    DialtoneBadge(tag, kind = BadgeKind.DEFAULT, type = BadgeType.LABEL)
                                }
                            }
                        }
                        // The secondary highlighted line is shown only when titleMatch exists and
                        // has at least one match. A null value or an empty matches list hides it.
                        if (titleMatch != null && titleMatch.matches.isNotEmpty()) {
                            DialtoneText(
                                titleMatch.convertToAnnotatedString(),
                                DialtoneTheme.typography.body.small,
                                DialtoneTheme.colors.semantic.text.secondary
                            )
                        }
                        if (subtitle.isNotEmpty()) {
                            DialtoneText(
                                subtitle,
                                DialtoneTheme.typography.body.small,
                                DialtoneTheme.colors.semantic.text.secondary
                            )
                        }
                    }
                },
                {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // When false the end slot is an empty Row, so the content area keeps the
                        // space given by contentToEndSpace.
                        if (showCallButton) {
                            Spacer(Modifier.width(12.dp))
                            val callIcon = DialtoneTheme.icons.regular.phone
                            val iconTint = DialtoneTheme.colors.semantic.icon.primary
                            val iconSize = DialtoneTheme.sizes.icon.medium
                            val callInteractionSource = remember { MutableInteractionSource() }
                            // Created only while the button is shown, with bounded = false, unlike
                            // the main section's ripple.
                            val callIndication = rememberDialtoneRipple(bounded = false)
                            DialtoneIcon(
                                callIcon,
                                Modifier
                                    .dialtoneCombinedClickable(
                                        callInteractionSource,
                                        callIndication,
                                        // A long press opens the call preferences
                                        onLongClick = { onContactCallClicked(null, true) },
                                        onClick = { onContactCallClicked(null, false) }
                                    )
                                    .semantics {
                                        // Gives the icon a Button role, click and long-click
                                        // action labels, and the test tag that the phone number
                                        // rows also use.
                                        role = Role.Button
                                        onClick(label = "makeCallLabel", action = null)
                                        onLongClick(label = "openCallPreferencesLabel", action = null)
                                        testTag = "callButton"
                                    },
                                iconTint,
                                iconSize,
                                "callLabel"
                            )
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = (if (isGroup) 42 else 44).dp)
                    .semantics(mergeDescendants = true) {
                        // Merges descendants so the whole main section forms one accessibility
                        // node with a click label, and tags it for tests. The layout's minimum
                        // height is 42dp for groups and 44dp otherwise.
                        onClick(label = "openConversationHistoryLabel", action = null)
                        testTag = "contactRow"
                    },
                startPadding = DialtoneTheme.spacing.scale.medium,
                topPadding = headerTextStyle(groupName, groupStyle),
                endPadding = DialtoneTheme.spacing.scale.medium,
                bottomPadding = DialtoneTheme.spacing.scale.small,
                startToContentSpace = DialtoneTheme.spacing.scale.small,
                contentToEndSpace = DialtoneTheme.spacing.scale.large
            )
        }

        // Each number gets a divider and a row of its own. These sit outside the clickable Column,
        // so tapping them never calls onContactClicked. A null or empty list renders nothing.
        if (phoneNumbers != null) {
            for (phoneNumber in phoneNumbers) {
                // A single indent keeps each divider aligned with the text of the row beneath it.
                val phoneNumberIndent = 60
                DialtoneDivider(
                    Modifier.padding(start = phoneNumberIndent.dp),
                    DialtoneTheme.colors.components.divider.primary
                )
                // The callback is passed straight through. Its nullable first parameter accepts
                // the non-null PhoneNumber this row always supplies.
                ExtraPhoneNumberRow(
                    phoneNumber = phoneNumber,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = phoneNumberIndent.dp)
                        .semantics(mergeDescendants = true) { contentDescription = "phoneNumberRow" },
                    onContactCallClick = onContactCallClicked
                )
            }
        }

        // Null and empty lists are both skipped. This list renders as the ASSISTANT dropdown. A
        // row tap forwards that row's contact key, and a phone icon tap always passes false
        // because no long press is wired here.
        if (executiveAssistants != null) {
            if (executiveAssistants.isNotEmpty()) {
                ExecutiveAssistantDropdown(
                    type = ExecutiveAssistantType.ASSISTANT,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = DialtoneTheme.spacing.scale.huge)
                        .semantics(mergeDescendants = true) { contentDescription = "contactAssistantRow" },
                    displayContacts = executiveAssistants,
                    onRowClick = { contactKey -> onContactClicked(contactKey) },
                    onPhoneIconClick = { phoneNumber ->
                        onContactCallClicked(
                            phoneNumber,
                            false
                        )
                    }
                )
            }
        }

        // Same wiring as the block above for the alternate list, rendered with the EXECUTIVE type
        // and sharing the same content description.
        if (executiveAssistantsAlt != null) {
            if (executiveAssistantsAlt.isNotEmpty()) {
                ExecutiveAssistantDropdown(
                    type = ExecutiveAssistantType.EXECUTIVE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = DialtoneTheme.spacing.scale.huge)
                        .semantics(mergeDescendants = true) { contentDescription = "contactAssistantRow" },
                    displayContacts = executiveAssistantsAlt,
                    onRowClick = { contactKey -> onContactClicked(contactKey) },
                    onPhoneIconClick = { phoneNumber ->
                        onContactCallClicked(
                            phoneNumber,
                            false
                        )
                    }
                )
            }
        }
    }
}

/**
 * Returns the main section's top padding: extraSmall when both group fields are set and a header
 * sits above, otherwise small. The test must stay identical to createHeaderData so spacing matches
 * whether the header is present.
 */
private fun headerTextStyle(
    groupName: String?,
    groupStyle: GroupStyle?
) = if (groupName != null && groupStyle != null) {
    DialtoneTheme.spacing.scale.extraSmall
} else DialtoneTheme.spacing.scale.small

/**
 * Maps the domain style through toUI and uses groupName as the header text, passing null for the
 * first two arguments. Returns null unless both inputs are non-null, which is what
 * SearchContactRow checks before drawing a header.
 */
private fun createHeaderData(groupName: String?, groupStyle: GroupStyle?) =
    if (groupName != null && groupStyle != null) {
        val style = groupStyle.toUI()
        SearchItemHeaderData(null, null, groupName, style)
    } else null

/**
 * Composable to display and handle phone number row.
 *
 * @param modifier Optional [Modifier] for customizing the layout or behavior.
 * @param onContactCallClick Lambda invoked when the user clicks to initiate a call, with the phone number and a boolean indicating a long press.
 */
@Composable
fun ExtraPhoneNumberRow(
    phoneNumber: PhoneNumber,
    modifier: Modifier = Modifier,
    onContactCallClick: (PhoneNumber, Boolean) -> Unit,
) {
    // The empty first lambda leaves the start slot blank, so the text is placed by the caller's
    // start padding plus startPadding and startToContentSpace.
    DialtoneSectionalLayout(
        { },
        {
            Row {
                // Shows the display string, a space, then the label. When label is null the
                // phone_number_default_label resource is used instead, so the row always has a
                // label word after the number.
                DialtoneText(
                    "${phoneNumber.displayString} ${phoneNumber.label ?: stringResource(R.string.phone_number_default_label)}",
                    DialtoneTheme.typography.body.small,
                    DialtoneTheme.colors.semantic.text.secondary,
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .semantics { contentDescription = "phoneNumberRow" }
                )
            }
        },
        {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val callIcon = DialtoneTheme.icons.regular.phone
                val iconTint = DialtoneTheme.colors.semantic.icon.primary
                val iconSize = DialtoneTheme.sizes.icon.medium
                val interactionSource = remember { MutableInteractionSource() }
                // Uses the Material 3 ripple and the foundation combinedClickable directly,
                // whereas the main section's call button goes through the Dialtone ripple and
                // clickable wrappers.
                val indication = ripple(bounded = false)
                DialtoneIcon(
                    callIcon,
                    Modifier
                        .combinedClickable(
                            interactionSource,
                            indication,
                            // A long press opens the call preferences
                            onLongClick = { onContactCallClick(phoneNumber, true) },
                            onClick = { onContactCallClick(phoneNumber, false) }
                        )
                        .semantics {
                            role = Role.Button
                            onClick(label = "makeCallLabel", action = null)
                            onLongClick(label = "openCallPreferencesLabel", action = null)
                            testTag = "callButton"
                        },
                    iconTint,
                    iconSize,
                    "callLabel"
                )
            }
        },
        modifier = modifier.fillMaxWidth(),
        startPadding = DialtoneTheme.spacing.scale.large,
        topPadding = DialtoneTheme.spacing.scale.small,
        endPadding = DialtoneTheme.spacing.scale.medium,
        bottomPadding = DialtoneTheme.spacing.scale.small,
        startToContentSpace = DialtoneTheme.spacing.scale.large,
        contentToEndSpace = DialtoneTheme.spacing.scale.large
    )
}
