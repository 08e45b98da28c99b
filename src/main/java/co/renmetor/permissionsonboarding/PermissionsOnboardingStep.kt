/*
 * Lays out one onboarding step as a full-size scrolling column: title, description, a row per
 * item, then Next. Each row shows its label and either a success-coloured allowed text or an Allow
 * button that calls the item's onAllow. granted is read only at composition, so callers must hold
 * it in Compose state for a row to switch after a grant. Test tags name the root, each Allow
 * button and Next.
 */
package co.renmetor.permissionsonboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import co.renmetor.R
import dialtone.dialpad.components.DialtoneButton
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.theme.DialtoneTheme

/** One thing a step asks for: its name, whether it is granted, and how to ask for it. */
internal class PermissionsOnboardingItem(
    val label: String,
    val granted: Boolean,
    val onAllow: () -> Unit,
)

/**
 * The layout the onboarding steps share: a title, what the step is for, one row per permission
 * (with Allow until it is granted) and Next, which hands the step back to the activity's
 * sequence whether or not everything was granted.
 */
@Composable
internal fun PermissionsOnboardingStep(
    title: String,
    description: String,
    items: List<PermissionsOnboardingItem>,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * Modifier order matters. The background is drawn before the safe-drawing insets so it fills
     * behind the system bars. Insets apply before scrolling so content scrolls inside the safe
     * area. The large padding comes after verticalScroll so it pads the scrolled content rather
     * than the viewport.
     */
    Column(
        modifier = modifier
            .fillMaxSize()
            // The primary surface: the inverse of the primary text colour.
            .background(DialtoneTheme.colors.semantic.text.primaryInverted.asColor().value)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .verticalScroll(rememberScrollState())
            .padding(DialtoneTheme.spacing.scale.large)
            .testTag("permissionsOnboardingStep"),
    ) {
        DialtoneText(
            text = title,
            style = DialtoneTheme.typography.heading.medium,
            color = DialtoneTheme.colors.semantic.text.primary,
        )
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.medium))
        DialtoneText(
            text = description,
            style = DialtoneTheme.typography.body.medium,
            color = DialtoneTheme.colors.semantic.text.secondary,
        )
        Spacer(Modifier.height(DialtoneTheme.spacing.scale.extraLarge))
        // Rows follow list order; an empty list leaves only the texts and Next.
        items.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = DialtoneTheme.spacing.scale.small),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DialtoneText(
                    text = item.label,
                    style = DialtoneTheme.typography.body.strong,
                    color = DialtoneTheme.colors.semantic.text.primary,
                )
                // A granted item gets plain text with no click target, so it can't be asked for
                // again from this row.
                if (item.granted) {
                    DialtoneText(
                        text = stringResource(R.string.permissions_onboarding_allowed),
                        style = DialtoneTheme.typography.body.medium,
                        color = DialtoneTheme.colors.semantic.text.success,
                    )
                } else {
                    // The tag is built from the label, e.g. the label Contacts gives
                    // allow_Contacts, so tests find a button by its row's label.
                    DialtoneButton(
                        text = stringResource(R.string.permissions_onboarding_allow),
                        onClick = item.onAllow,
                        color = DialtoneTheme.colors.components.button.defaultOutlined,
                        style = DialtoneItemStyle.Small,
                        modifier = Modifier.testTag("allow_${item.label}"),
                    )
                }
            }
        }
        // Any spare height in the column goes here, between the rows and Next.
        Spacer(Modifier.weight(1f))
        // Next is always enabled and calls onNext whatever the items' granted flags are.
        DialtoneButton(
            text = stringResource(R.string.permissions_onboarding_next),
            onClick = onNext,
            color = DialtoneTheme.colors.components.button.defaultPrimary,
            style = DialtoneItemStyle.Large,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DialtoneTheme.spacing.scale.large)
                .testTag("permissionsOnboardingNext"),
        )
    }
}
