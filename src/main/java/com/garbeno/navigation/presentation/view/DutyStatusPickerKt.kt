/*
 * Renders a duty-status chooser as a column with three parts: a title bar with a close icon, a
 * scrollable list, and a login-status footer. The list holds the first Available option and then
 * every OffDuty option under a header, and the footer appears only when login/logout is enabled.
 * Selection comes from the caller: each row compares its computed label with selectedStatus and
 * reports taps through onSelectOption. Log-out goes through a confirmation dialog kept in local
 * state, and onLogOut runs only after the user confirms it. Rows use the same label extension for
 * their text and for the selection check, so the two always agree.
 */
package com.garbeno.navigation.presentation.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dialtone.colors.DialtoneIconColor
import dialtone.colors.DialtoneTextColor
import com.garbeno.core.domain.model.AgentLoginLogoutFunctionality
import com.garbeno.core.domain.model.DutyStatusOption
import com.garbeno.coreui.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneRadioBox
import dialtone.dialpad.components.DialtoneText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

/**
 * Shared by rows, the section header and the footer so their start edges line up.
 */
private val horizontalPadding = DialtoneTheme.spacing.scale.large
private val verticalPadding = DialtoneTheme.spacing.scale.medium

@Composable
fun DutyStatusPicker(
    options: ImmutableList<DutyStatusOption>,
    selectedStatus: String?,
    isStatusDown: Boolean,
    agentLoginLogoutFunctionality: AgentLoginLogoutFunctionality,
    onSelectOption: (DutyStatusOption, Boolean) -> Unit,
    onClose: () -> Unit,
    onLogOut: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The first available option is shown on its own, followed by all off-duty options
    val (availableOption, offDutyOptions) = remember(options) {
        // Recomputed only when the options list changes. With [Available, OffDuty.Default,
        // Available], the first Available and [Default] are kept and the second Available is
        // dropped. With no Available option, that section is left out.
        options.filterIsInstance<DutyStatusOption.Available>().firstOrNull() to
            options.filterIsInstance<DutyStatusOption.OffDuty>()
    }
    // Dialog visibility is local UI state and resets if the picker leaves composition. Only the
    // footer's log-out button sets it to true.
    var showLogOutDialog by remember { mutableStateOf(false) }

    if (showLogOutDialog) {
        // Confirming calls onLogOut and then hides the dialog. Cancel or an outside tap only hides
        // it, so onLogOut is never called on those paths.
        AlertDialog(
            onDismissRequest = { showLogOutDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        onLogOut()
                        showLogOutDialog = false
                    }
                ) {
                    Text(stringResource(R.string.log_out_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { showLogOutDialog = false }) {
                    // Uses the platform's cancel string from android.R rather than the app's own
                    // resources.
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(
                    stringResource(
                        if (isStatusDown) R.string.log_out_dialog_title_status_down else R.string.log_out_dialog_title
                    )
                )
            },
            text = {
                Text(
                    stringResource(
                        if (isStatusDown) R.string.log_out_dialog_text_status_down else R.string.log_out_dialog_text
                    )
                )
            },
        )
    }

    Column(modifier) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            ) {
                // The title is centered in the full-width box while the close icon is pinned to
                // its end, so the icon does not shift the title off center.
                DialtoneText(
                    stringResource(if (isStatusDown) R.string.duty_status_title_status_down else R.string.duty_status_title),
                    DialtoneTheme.typography.heading.small,
                    DialtoneTheme.colors.semantic.text.primary,
                    Modifier.align(Alignment.Center)
                )
                DialtoneIcon(
                    DialtoneTheme.icons.regular.close,
                    Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = onClose)
                        .testTag("close"),
                    DialtoneTheme.colors.semantic.icon.primary,
                    DialtoneTheme.icons.normal.icon.large
                )
            }
            DialtoneDivider(
                Modifier.padding(top = DialtoneTheme.spacing.scale.medium),
                DialtoneTheme.colors.components.divider.primary
            )
        }

        // Weighted children are measured after unweighted ones, so the footer keeps its height.
        // With fill = false the list takes only what its content needs, up to the remaining space,
        // and scrolls beyond that.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .testTag("lazyColumn")
        ) {
            availableOption?.let { optionAvailable ->
                item {
                    Spacer(Modifier.height(8.dp))
                }
                item {
                    // show duty status
                    val isSelected = optionAvailable.label(agentLoginLogoutFunctionality) == selectedStatus
                    DutyStatusRow(
                        statusOption = optionAvailable,
                        isSelected = isSelected,
                        agentLoginLogoutFunctionality = agentLoginLogoutFunctionality,
                        onClick = remember(onSelectOption, optionAvailable, isSelected) {
                            { onSelectOption(optionAvailable, isSelected) }
                        },
                        modifier = Modifier.padding(bottom = verticalPadding),
                    )
                }
            }
            if (offDutyOptions.isNotEmpty()) {
                // Used to single out the last off-duty row, which gets bottom padding. With three
                // options lastIndex is 2, so only index 2 is padded.
                val lastIndex = offDutyOptions.lastIndex
                item {
                    Spacer(Modifier.height(8.dp))
                }
                item {
                    // show header Off
                    val reasonHeaderString = when (agentLoginLogoutFunctionality) {
                        is AgentLoginLogoutFunctionality.Enabled -> stringResource(R.string.off_duty_header_login_enabled)
                        // Exhaustive over the sealed type, so the header text switches with
                        // login/logout support.
                        AgentLoginLogoutFunctionality.Disabled -> stringResource(R.string.off_duty_header)
                    }
                    SectionHeaderText(
                        text = reasonHeaderString,
                        color = DialtoneTheme.colors.semantic.text.primary,
                        icon = DialtoneTheme.icons.regular.offDuty,
                    )
                }
                // uniqueKey keeps each row's identity across list changes. LazyColumn requires
                // keys to be unique, so two options with the same key would fail.
                itemsIndexed(
                    items = offDutyOptions,
                    key = { _, option -> option.uniqueKey }
                ) { index, option ->
                    // show off options
                    val showDivider = index != lastIndex
                    // This value is used only in the remembered click callback below.
                    val isSelected = option.label(agentLoginLogoutFunctionality) == selectedStatus
                    // This value drives the row's displayed selection and is computed the same way
                    // as isSelected.
                    val isLabelSelectedStatus =
                        option.label(agentLoginLogoutFunctionality) == selectedStatus
                    DutyStatusRow(
                        statusOption = option,
                        isSelected = isLabelSelectedStatus,
                        agentLoginLogoutFunctionality = agentLoginLogoutFunctionality,
                        onClick = remember(onSelectOption, option, isSelected) {
                            { onSelectOption(option, isSelected) }
                        },
                        modifier = if (!showDivider) Modifier.padding(bottom = verticalPadding) else Modifier
                    )
                }
            }
        }

        // The footer exists only for Enabled; Disabled adds nothing below the list.
        when (agentLoginLogoutFunctionality) {
            AgentLoginLogoutFunctionality.Disabled -> Unit
            is AgentLoginLogoutFunctionality.Enabled -> {
                DialtoneDivider(color = DialtoneTheme.colors.components.divider.primary)
                Row(
                    modifier = Modifier.padding(
                        horizontalPadding,
                        DialtoneTheme.spacing.scale.large,
                        horizontalPadding,
                        DialtoneTheme.spacing.scale.extraSmall
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DialtoneIcon(
                        DialtoneTheme.icons.regular.loginStatus,
                        Modifier.padding(end = 4.dp),
                        DialtoneTheme.colors.semantic.icon.secondary,
                        DialtoneTheme.icons.normal.icon.small
                    )
                    DialtoneText(
                        stringResource(if (isStatusDown) R.string.login_status_label_status_down else R.string.login_status_label),
                        DialtoneTheme.typography.body.small,
                        DialtoneTheme.colors.semantic.text.secondary
                    )
                }
                // One modifier so the logged-out text and the log-out button share width and
                // padding.
                val loginStatusModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        bottom = DialtoneTheme.spacing.scale.small
                    )
                // When already logged out, text replaces the button, so the dialog cannot be
                // opened from here.
                if (agentLoginLogoutFunctionality.isLoggedOut) {
                    DialtoneText(
                        stringResource(if (isStatusDown) R.string.logged_out_text_status_down else R.string.logged_out_text),
                        DialtoneTheme.typography.body.medium,
                        DialtoneTheme.colors.semantic.text.tertiary,
                        loginStatusModifier
                    )
                } else {
                    // The button only opens the confirmation dialog; the actual log-out happens in
                    // the dialog's confirm action.
                    DialtoneButton(
                        stringResource(R.string.log_out_button),
                        { showLogOutDialog = true },
                        DialtoneTheme.colors.components.button.dangerOutlined,
                        DialtoneItemStyle.Medium,
                        loginStatusModifier.testTag("logOutButton")
                    )
                }
            }
        }
    }
}

/**
 * Draws one option as a label plus a radio box. A non-selectable option disables both the row and
 * the radio box.
 */
@Composable
private fun DutyStatusRow(
    statusOption: DutyStatusOption,
    isSelected: Boolean,
    agentLoginLogoutFunctionality: AgentLoginLogoutFunctionality,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier sits outermost, so the last row's bottom padding lies outside the
    // touch area. selectable comes before the paddings, so the touch target includes them. The two
    // vertical paddings add up to 8dp plus the small spacing scale.
    Row(
        modifier = modifier
            .selectable(selected = isSelected, enabled = statusOption.selectable, onClick = onClick)
            .padding(horizontal = horizontalPadding)
            .padding(vertical = 8.dp)
            .padding(vertical = DialtoneTheme.spacing.scale.small)
            .semantics(mergeDescendants = true) {}
            .testTag("dutyStatusRow"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted single-line label is ellipsized when it is too long, so the radio box is
        // never pushed out of the row.
        DialtoneText(
            statusOption.label(agentLoginLogoutFunctionality),
            DialtoneTheme.typography.body.medium,
            DialtoneTheme.colors.semantic.text.primary,
            Modifier.weight(1f, true),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Gets the same onClick as the row, so tapping either reports the same selection.
        DialtoneRadioBox(
            isSelected,
            statusOption.selectable,
            onClick,
            Modifier.padding(horizontal = DialtoneTheme.spacing.scale.extraSmall)
        )
    }
}

/**
 * Header row: a small icon followed by small body text, both in the given color.
 */
@Composable
private fun SectionHeaderText(text: String, color: DialtoneTextColor, icon: Icon) {
    Row(
        modifier = Modifier.padding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            DialtoneTheme.spacing.scale.extraSmall
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Converts the text color into an icon color so the icon matches the header text.
        DialtoneIcon(
            icon,
            Modifier.padding(end = 4.dp),
            DialtoneIconColor(color.asColor()),
            DialtoneTheme.icons.normal.icon.small
        )
        DialtoneText(text, DialtoneTheme.typography.body.small, color)
    }
}

/**
 * Composable because stringResource needs composition, so labels can only be computed during
 * composition. Custom options show their reason string unchanged, while the others come from
 * resources.
 */
@Composable
private fun DutyStatusOption.label(agentLoginLogoutFunctionality: AgentLoginLogoutFunctionality): String =
    when (this) {
        is DutyStatusOption.Available -> stringResource(R.string.duty_status_available)
        is DutyStatusOption.OffDuty.Custom -> reason
        is DutyStatusOption.OffDuty.Default -> stringResource(
            when (agentLoginLogoutFunctionality) {
                // The same Default option reads as off duty when login is disabled and as logged
                // out when it is enabled.
                AgentLoginLogoutFunctionality.Disabled -> R.string.duty_status_off_duty
                is AgentLoginLogoutFunctionality.Enabled -> R.string.duty_status_logged_out
            }
        )
    }
