/*
 * Shows the calling entry in the settings list and, once it is tapped, builds its detail screen
 * through callbacks passed in by the caller. ManageVoipCalling uses a feature check on
 * VoipCallingViewModel to choose between two layouts. The new layout shows a row with the view
 * model's summary. The old layout shows a fixed-text row only when the settings view model reports
 * the carrier can manage VoIP. Tapping the row sets a saveable flag; while it is set, the
 * composable registers a back action that clears it, passes a content lambda to setDetails and
 * then calls showDetails.
 */
package com.garbeno.settings.ui.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garbeno.coreui.util.horizontalOnly
import com.garbeno.coreui.util.verticalOnly
import com.garbeno.settings.R
import com.garbeno.settings.permissions.SettingsPermissionsManager
import com.garbeno.settings.ui.presentation.view.base.PlainSetting
import com.garbeno.settings.ui.presentation.view.base.ScrollableColumn
import com.garbeno.settings.ui.presentation.view.base.SettingsCategoryDivider
import com.garbeno.settings.ui.presentation.viewmodel.SettingsViewModel
import com.garbeno.settings.ui.presentation.viewmodel.VoipCallingViewModel
import dialtone.dialpad.components.DialtoneItemStyle
import dialtone.dialpad.components.DialtoneText
import dialtone.dialpad.components.DialtoneTextButton
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

@Composable
fun ManageVoipCalling(
    settingsViewModel: SettingsViewModel,
    voipCallingViewModel: VoipCallingViewModel,
    settingsPermissionsManager: SettingsPermissionsManager,
    setDetails: (String, @Composable (PaddingValues) -> Unit) -> Unit,
    showDetails: () -> Unit,
    setOnBackPressed: (() -> Unit) -> Unit,
    onAddForwardingNumberClick: () -> Unit,
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
) {
    // This flag is read on every recomposition and decides the title, which row is drawn, whether
    // the link banner may appear and whether the tip banner is shown.
    val isNewSettingsUiEnabled = voipCallingViewModel.isNewCallingSettingsEnabled()
    val visualVoicemailState = settingsViewModel.getVisualVoicemailState().collectAsStateWithLifecycle()
    val featureTitle = if (isNewSettingsUiEnabled) {
        stringResource(R.string.manage_calling_title)
    } else {
        stringResource(R.string.voip_calling_title)
    }

    val clickLabel = stringResource(R.string.voip_calling_click_label)
    // Keyed on settingsViewModel, so the same flow is collected across recompositions and read
    // again only when a different view model instance arrives.
    val carrierFlow = remember(settingsViewModel) { settingsViewModel.canManageVoipState }
    val carrierState = carrierFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the details open when the saved instance state is restored, for
    // example after a configuration change.
    val showDetailsDialog = rememberSaveable { mutableStateOf(false) }

    val setting = voipCallingViewModel.voIpUiState.collectAsStateWithLifecycle()
    if (isNewSettingsUiEnabled) {
        // The safe call gives null when voIpUiState holds null, and that null is passed on to
        // PlainSetting as the content.
        val content = setting.value?.summary

        // This shadows the modifier parameter. onClick with a null action only supplies the
        // accessibility click label; the tap itself is handled by the lambda given to
        // PlainSetting.
        val modifier = modifier.semantics {
            onClick(label = clickLabel, action = null)
            testTag = "manageVoipCallingSetting"
        }

        PlainSetting(featureTitle, content, innerPadding, modifier, {
            showDetailsDialog.value = true
        })
    } else {
        // Comparing with true means a null value, such as one not yet loaded, hides the row just
        // as false does.
        if (carrierState.value == true) {
            val titleDesc = stringResource(R.string.voip_calling_summary)
            PlainSetting(
                featureTitle,
                titleDesc,
                innerPadding,
                modifier.semantics {
                    onClick(label = clickLabel, action = null)
                    testTag = "manageVoipCallingSetting"
                },
                { showDetailsDialog.value = true },
            )
        }
    }
    // These calls run during composition, so they repeat on every recomposition while the flag is
    // true. The registered back action clears the flag, and the next recomposition stops them.
    if (showDetailsDialog.value) {
        setOnBackPressed { showDetailsDialog.value = false }

        setDetails(featureTitle) { detailsPadding ->
            // The carrier link banner is only offered in the new settings UI when no carrier number is set up
            val showLink = isNewSettingsUiEnabled &&
                visualVoicemailState.value != true &&
                !voipCallingViewModel.hasCarrierPhoneNumber()
            // sideSpace pads both sides of the banner. bottomSpace is used below the scrolling
            // content and below the banner.
            val sideSpace = DialtoneTheme.space.inset.large
            val bottomSpace = DialtoneTheme.space.inset.extraLarge

            Column(modifier = Modifier.fillMaxWidth()) {
                // The weight lets the scrolling area take all height left over, which keeps the
                // link banner pinned below it instead of scrolling away.
                val contentModifier = Modifier.weight(1f)
                ScrollableColumn(
                    if (showLink) {
                        // When the banner is shown, the bottom inset of detailsPadding moves onto
                        // the banner itself (see its modifier below), so the scrolling area uses
                        // only bottomSpace at its bottom.
                        contentModifier.padding(
                            top = detailsPadding.calculateTopPadding(),
                            bottom = bottomSpace,
                        )
                    } else {
                        // Only the top and bottom insets go on the column; each child gets the
                        // horizontal insets itself through horizontalOnly(layoutDirection).
                        contentModifier.padding(detailsPadding.verticalOnly())
                    },
                ) {
                    VoipCallingExplanationBanner()
                    SettingsCategoryDivider(
                        stringResource(R.string.inbound_calls_title),
                        detailsPadding.horizontalOnly(layoutDirection),
                    )
                    InboundCallsStatePicker(
                        voipCallingViewModel,
                        settingsPermissionsManager,
                        detailsPadding.horizontalOnly(layoutDirection),
                    )

                    SettingsCategoryDivider(
                        stringResource(R.string.outbound_calls_title),
                        detailsPadding.horizontalOnly(layoutDirection),
                    )
                    OutboundCallsStatePicker(
                        voipCallingViewModel,
                        settingsPermissionsManager,
                        detailsPadding.horizontalOnly(layoutDirection),
                    )

                    // The tip banner appears only in the old layout.
                    if (!isNewSettingsUiEnabled) {
                        VoipCallingTipBanner(
                            detailsPadding.horizontalOnly(layoutDirection),
                            Modifier.fillMaxWidth(),
                        )
                    }
                }

                if (showLink) {
                    // The two padding calls add up. For example, with sideSpace 16dp and a start
                    // inset of 8dp in detailsPadding, the banner sits 24dp from the start edge.
                    LinkBanner(
                        modifier = Modifier
                            .padding(start = sideSpace, end = sideSpace, bottom = bottomSpace)
                            .padding(
                                start = detailsPadding.calculateStartPadding(layoutDirection),
                                end = detailsPadding.calculateEndPadding(layoutDirection),
                                bottom = detailsPadding.calculateBottomPadding(),
                            ),
                        onClick = onAddForwardingNumberClick,
                    )
                }
            }
        }
        // This comes after setDetails, so the details are already registered when they are asked
        // to show.
        showDetails()
    }
}

/**
 * Draws a rounded informational card with muted text above a full-width button. Tapping the button
 * calls onClick directly.
 */
@Composable
fun LinkBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val colors = DialtoneTheme.colors
    val shape = DialtoneTheme.shapes.large
    val spacing = DialtoneTheme.space.inset

    // The background and border are applied before the inner padding, so the fill and outline
    // cover the padded area, and both use the same large shape.
    Column(
        modifier = modifier
            .background(colors.components.banner.informational.surfaceColor.value.value, shape)
            .dialtoneBorder(1f, colors.semantic.border.subtle, shape)
            .padding(spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DialtoneText(
            stringResource(R.string.link_carrier_banner_text),
            DialtoneTheme.typography.body.small,
            colors.semantic.text.muted,
        )

        Spacer(modifier = Modifier.height(spacing.medium))

        // The test tag on the button lets UI tests find the link action. loading is fixed to
        // false, so the button never shows a progress state.
        DialtoneTextButton(
            stringResource(R.string.link_carrier_button),
            onClick,
            colors.components.button.defaultClear,
            DialtoneItemStyle.Medium,
            Modifier
                .fillMaxWidth()
                .testTag("LinkCarrier"),
            loading = false,
        )
    }
}
