/*
 * Shows a vertical stack of home-screen banners, each in its own AnimatedVisibility slot driven by
 * the caller's state holders. Device support, calling permissions, wrap-up time, blocked external
 * messaging, disabled full-screen notifications and carrier linking each decide one slot. Three of
 * these banners can be dismissed locally. The dismissals are tracked in remembered flags that feed
 * both each banner's visibility and the column's padding check.
 */
package com.garbeno.navigation.presentation.view.homeComposables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.trace
import com.garbeno.navigation.presentation.NoTelecomSupportBanner
import com.garbeno.navigation.presentation.view.ExternalMessagingBlockedBanner
import com.garbeno.navigation.presentation.view.FullScreenNotificationsDisabledBanner
import com.garbeno.navigation.presentation.view.CallingPermissionBanner
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeBanner
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState

/**
 * Shared horizontal inset given to every banner slot so they line up with the screen edges.
 */
private val screenPadding = Modifier.padding(horizontal = 16.dp)

/**
 * Wraps the whole composition in a trace section named "homeScreenBanners", so its cost shows up
 * under that label in system traces. Click handling is forwarded from the state holders, while
 * dismiss clicks only flip the local flags.
 */
@Composable
fun HomeScreenBanners(
    isDeviceSupported: Boolean,
    isDeviceNotSupportedHidden: Boolean,
    callingPermissionsState: CallingPermissionsBannerState,
    wrapUpBannerState: WrapUpTimeBannerState,
    externalMessagingBockedState: ExternalMessagingBlockedBannerState,
    fullScreenBannerState: FullScreenBannerState,
    showCarrierBannerState: ShowLinkCarrierBannerState,
    modifier: Modifier = Modifier
) = trace("homeScreenBanners") {
    // The dismissal flags use plain remember, so they last only while this composable stays in
    // composition. They reset if it leaves and re-enters, and they are not saved across activity
    // recreation.
    var isExternalMessagingBannerDismissed by remember { mutableStateOf(false) }
    var isFullScreenBannerDismissed by remember { mutableStateOf(false) }
    var isLinkCarrierBannerDismissed by remember { mutableStateOf(false) }

    // The padding check must mirror each slot's visible condition exactly, or an empty column
    // keeps 16dp or a visible banner loses it. For example, if messaging is blocked but that
    // banner was dismissed, its term is true and adds no padding.
    Column(
        // Vertical padding only when at least one banner is visible
        modifier = modifier.padding(
            vertical = if (isDeviceSupported &&
                isDeviceNotSupportedHidden &&
                callingPermissionsState.callingPermissionBanner == null &&
                wrapUpBannerState.wrapUpTimeState == null &&
                (!externalMessagingBockedState.isExternalMessagingBlocked || isExternalMessagingBannerDismissed) &&
                (fullScreenBannerState.areFullScreenNotificationsEnabled || isFullScreenBannerDismissed) &&
                (!showCarrierBannerState.shouldShowCarrierBanner || isLinkCarrierBannerDismissed)
            ) 0.dp else 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(visible = !isDeviceSupported, modifier = screenPadding) {
        }

        AnimatedVisibility(visible = !isDeviceNotSupportedHidden, modifier = screenPadding) {
            // The top padding is 4 when the device is unsupported and 0 otherwise.
            NoTelecomSupportBanner(topPadding = if (isDeviceSupported) 0 else 4)
        }

        AnimatedVisibility(
            visible = callingPermissionsState.callingPermissionBanner != null,
            modifier = screenPadding
        ) {
            // AnimatedVisibility keeps composing the content during its exit animation, after the
            // banner has already turned null. This let then renders nothing instead of failing.
            callingPermissionsState.callingPermissionBanner?.let {
                CallingPermissionBanner(
                    title = it.title,
                    subtitle = it.subtitle,
                    onEnableClicked = callingPermissionsState.onEnableCallingClicked
                )
            }
        }

        AnimatedVisibility(
            visible = wrapUpBannerState.wrapUpTimeState != null,
            modifier = screenPadding
        ) {
            // The zeroed WrapUpTimeState fallback only lets the banner compose during the exit
            // animation, once the real state has gone null.
            WrapUpTimeBanner(
                state = wrapUpBannerState.wrapUpTimeState ?: WrapUpTimeState(0L, 0L, false),
                showEndButton = true,
                onClick = wrapUpBannerState.onEndWrapUpClicked
            )
        }

        AnimatedVisibility(
            visible = externalMessagingBockedState.isExternalMessagingBlocked && !isExternalMessagingBannerDismissed,
            modifier = screenPadding
        ) {
            // Dismissing sets the local flag, which hides this slot and is also read by the
            // padding check. Link clicks go back to the state holder.
            ExternalMessagingBlockedBanner(
                onDismissClick = { isExternalMessagingBannerDismissed = true },
                onLinkClick = { link -> externalMessagingBockedState.onLinkClicked(link) }
            )
        }

        AnimatedVisibility(
            visible = !fullScreenBannerState.areFullScreenNotificationsEnabled && !isFullScreenBannerDismissed,
            modifier = screenPadding
        ) {
            // The banner hides either when notifications become enabled upstream or when it is
            // dismissed here.
            FullScreenNotificationsDisabledBanner(
                onClick = fullScreenBannerState.onEnableFullScreenNotificationsClicked,
                onDismiss = { isFullScreenBannerDismissed = true }
            )
        }

        AnimatedVisibility(
            visible = showCarrierBannerState.shouldShowCarrierBanner && !isLinkCarrierBannerDismissed,
            modifier = screenPadding
        ) {
            // SIM card clicks are forwarded to the state holder, while dismissal is kept only in
            // the local flag.
            LinkCarrierNumberBanner(
                onSimCardClicked = showCarrierBannerState.onCarrierBannerClicked,
                onDismiss = { isLinkCarrierBannerDismissed = true }
            )
        }
    }
}
