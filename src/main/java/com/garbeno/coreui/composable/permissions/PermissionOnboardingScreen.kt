/*
 * Renders a permission onboarding screen from an observed map of permission types to UI models. It
 * lists each available permission with an icon, name, status badge and description, above a Next
 * button pinned at the bottom. PermissionOnboardingScreen walks the map and, for each entry, picks
 * the icon through getDialtoneIcon and passes status and requirement type into PermissionItemView.
 * PermissionItemView tints the icon with getDialtoneIconColor and hands the badge to
 * PermissionStatusView. Status takes precedence over permission kind: granted and rejected entries
 * show a result icon, colour and badge, while other entries use the permission's own icon, a
 * neutral tint and a badge chosen by requirement type.
 */
package com.garbeno.coreui.composable.permissions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dialtone.colors.DialtoneIconColor
import com.garbeno.coreui.R
import dialtone.dialpad.components.BadgeType
import components.BadgeVariant
import components.ButtonType
import dialtone.dialpad.components.DialtoneBadge
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneText
import icons.IconBase
import dialtone.theme.DialtoneTheme

/**
 * Reads permissionStatus.value during composition, so putting a new map into the State recomposes
 * the list. Rows appear in the map's key iteration order, and the screen never modifies the map
 * itself.
 */
@Composable
fun PermissionOnboardingScreen(
    permissionStatus: State<Map<OnboardingPermissionUiType, OnboardingPermissionUiModel>>,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    // weight(1f, fill = false) on the inner column lets it take only its natural height but shrink
    // and scroll when the content is taller than the screen, so the button column stays on screen;
    // SpaceBetween then pushes the button to the bottom when the list is short.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Scrollable content with the title, description and permission list
        Column(
            modifier = Modifier
                .padding(DialtoneTheme.spacing.base.screenPadding.value)
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false)
        ) {
            DialtoneText(
                text = stringResource(R.string.permission_onboarding_title),
                style = DialtoneTheme.typography.base.screenTitle,
                color = DialtoneTheme.colors.theme.text.primary
            )

            Spacer(modifier = Modifier.height(DialtoneTheme.spacing.base.titleGap.value))

            DialtoneText(
                text = stringResource(R.string.permission_onboarding_description),
                style = DialtoneTheme.typography.base.screenDescription,
                color = DialtoneTheme.colors.theme.text.secondary
            )

            // Each pass looks the entry up again by key, and an UNAVAILABLE entry is skipped
            // before its spacer is added, so hidden permissions leave no extra gap.
            for (permissionType in permissionStatus.value.keys) {
                // Unavailable permissions are not listed
                if (permissionStatus.value[permissionType]?.uiStatus == OnboardingPermissionUiStatus.UNAVAILABLE) {
                    continue
                }

                // The spacer comes before each item, so it also separates the first item from the
                // description text.
                Spacer(modifier = Modifier.height(DialtoneTheme.spacing.base.itemGap.value))

                // Falls back to IDLE if the lookup yields no model; requirementType is then null
                // as well, so PermissionStatusView draws no badge.
                val status = permissionStatus.value[permissionType]?.uiStatus ?: OnboardingPermissionUiStatus.IDLE
                // Example: CAMERA with status IDLE and requirement RECOMMENDED gives the camera
                // icon in the neutral tint with an INFO badge, while the same entry with status
                // GRANTED gives the success icon, success tint and a SUCCESS badge whatever its
                // requirement type.
                PermissionItemView(
                    name = stringResource(permissionType.headingRes),
                    description = stringResource(permissionType.descriptionRes),
                    icon = getDialtoneIcon(permissionType, status),
                    status = status,
                    type = permissionStatus.value[permissionType]?.requirementType,
                )
            }
        }

        Column(
            modifier = Modifier.padding(
                start = DialtoneTheme.spacing.base.screenPadding.value,
                end = DialtoneTheme.spacing.base.screenPadding.value,
                bottom = DialtoneTheme.spacing.base.screenPadding.value
            )
        ) {
            // The click is forwarded to onNext without checking any permission's status.
            DialtoneButton(
                text = stringResource(R.string.permission_onboarding_next),
                onClick = { onNext() },
                color = DialtoneTheme.colors.theme.action.primary,
                type = ButtonType.Form,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DialtoneTheme.spacing.base.gap.value)
            )
        }
    }
}

/**
 * Lays out one permission row: the icon on the left, then a column with the name and badge on one
 * line and the description beneath. The caller chooses the icon, but its tint is derived here from
 * status alone.
 */
@Composable
fun PermissionItemView(
    name: String,
    description: String,
    icon: IconBase,
    status: OnboardingPermissionUiStatus,
    type: OnboardingPermissionsRequirementType?,
    modifier: Modifier = Modifier,
) = Row(
    modifier = Modifier
        .padding(
            horizontal = DialtoneTheme.spacing.base.itemHorizontal.value,
            vertical = DialtoneTheme.spacing.base.itemVertical.value
        )
        .fillMaxWidth()
) {
    // The top padding moves the icon down by the same itemVertical spacing used between the name
    // row and the description.
    DialtoneIcon(
        icon = icon,
        modifier = Modifier
            .padding(top = DialtoneTheme.spacing.base.itemVertical.value),
        tint = getDialtoneIconColor(status),
        size = DialtoneTheme.sizes.icon.item.size
    )

    Spacer(modifier = Modifier.width(DialtoneTheme.spacing.base.gap.value))

    // Right column for the text and status
    Column {
        // Top row with name and status badge
        Row {
            DialtoneText(
                text = name,
                style = DialtoneTheme.typography.base.itemName,
                color = DialtoneTheme.colors.theme.text.primary
            )

            Spacer(modifier = Modifier.width(DialtoneTheme.spacing.base.labelGap.value))

            Column(
                modifier = Modifier
                    .padding(vertical = DialtoneTheme.spacing.base.statusVertical.value)
            ) {
                // Can render nothing at all when the status is IDLE or UNAVAILABLE and type is
                // null.
                PermissionStatusView(
                    status = status,
                    type = type
                )
            }
        }

        Spacer(modifier = Modifier.height(DialtoneTheme.spacing.base.itemVertical.value))

        // Description text
        DialtoneText(
            text = description,
            style = DialtoneTheme.typography.base.itemDescription,
            color = DialtoneTheme.colors.theme.text.tertiary
        )
    }
}

/**
 * Maps status and requirement type to a labelled badge. GRANTED gives SUCCESS and REJECTED gives
 * CRITICAL regardless of type. For any other status the type decides: REQUIRED gives WARNING,
 * RECOMMENDED gives INFO, and null gives no badge.
 */
@Composable
fun PermissionStatusView(
    status: OnboardingPermissionUiStatus,
    type: OnboardingPermissionsRequirementType?,
    modifier: Modifier = Modifier,
) {
    // Both stay null when no branch assigns them, which is the case the check before the Row
    // filters out.
    var badgeType: BadgeType? = null
    var text: String? = null
    when (status) {
        OnboardingPermissionUiStatus.GRANTED -> {
            badgeType = BadgeType.SUCCESS
            text = stringResource(R.string.permission_status_granted)
        }
        OnboardingPermissionUiStatus.REJECTED -> {
            badgeType = BadgeType.CRITICAL
            text = stringResource(R.string.permission_status_rejected)
        }
        else -> type?.let {
            when (it) {
                OnboardingPermissionsRequirementType.REQUIRED -> {
                    badgeType = BadgeType.WARNING
                    text = stringResource(R.string.permission_status_required)
                }
                OnboardingPermissionsRequirementType.RECOMMENDED -> {
                    badgeType = BadgeType.INFO
                    text = stringResource(R.string.permission_status_recommended)
                }
            }
        }
    }

    // No badge for pending permissions without a requirement type
    if (badgeType != null && text != null) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DialtoneBadge(
                text = text,
                type = badgeType,
                variant = BadgeVariant.LABEL
            )
        }
    }
}

/**
 * Result statuses override the permission's own icon, while IDLE and UNAVAILABLE fall back to one
 * icon per permission kind, with each _DM and _DP pair sharing an icon. Because both when blocks
 * are expressions without else, adding a status or type constant will not compile until it is
 * mapped here.
 */
@Composable
private fun getDialtoneIcon(
    type: OnboardingPermissionUiType,
    status: OnboardingPermissionUiStatus
): IconBase = when (status) {
    OnboardingPermissionUiStatus.GRANTED -> DialtoneTheme.icons.regular.success
    OnboardingPermissionUiStatus.REJECTED -> DialtoneTheme.icons.regular.error
    OnboardingPermissionUiStatus.UNAVAILABLE,
    OnboardingPermissionUiStatus.IDLE -> when (type) {
        OnboardingPermissionUiType.PHONE_DM,
        OnboardingPermissionUiType.PHONE_DP -> DialtoneTheme.icons.regular.phone
        OnboardingPermissionUiType.MICROPHONE_DM,
        OnboardingPermissionUiType.MICROPHONE_DP -> DialtoneTheme.icons.regular.microphone
        OnboardingPermissionUiType.CAMERA -> DialtoneTheme.icons.regular.camera
        OnboardingPermissionUiType.NOTIFICATIONS_DM,
        OnboardingPermissionUiType.NOTIFICATIONS_DP -> DialtoneTheme.icons.regular.notifications
        OnboardingPermissionUiType.BLUETOOTH_DM,
        OnboardingPermissionUiType.BLUETOOTH_DP -> DialtoneTheme.icons.regular.bluetooth
    }
}

/**
 * Follows the same split as getDialtoneIcon: success and critical colours for the two result
 * statuses and neutral otherwise, so a rejected row shows the error icon in the critical colour.
 */
@Composable
private fun getDialtoneIconColor(
    status: OnboardingPermissionUiStatus
): DialtoneIconColor = when (status) {
    OnboardingPermissionUiStatus.GRANTED -> DialtoneTheme.colors.theme.icon.success
    OnboardingPermissionUiStatus.REJECTED -> DialtoneTheme.colors.theme.icon.critical
    OnboardingPermissionUiStatus.UNAVAILABLE,
    OnboardingPermissionUiStatus.IDLE -> DialtoneTheme.colors.theme.icon.neutral
}
