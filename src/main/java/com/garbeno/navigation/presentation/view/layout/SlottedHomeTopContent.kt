/*
 * Draws the top of the home screen: a list of active calls above a stack of banners. The caller
 * passes plain flags and data plus one SlottedHomeTopActions bundle. This function wraps them into
 * each banner's state object and routes each click to the matching callback in that bundle. The
 * call list animates in and out as it turns non-empty or empty. The banner block is always
 * composed, and HomeScreenBanners decides whether anything in it appears.
 */
package com.garbeno.navigation.presentation.view.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.garbeno.navigation.domain.model.ActiveCallViewItem
import com.garbeno.navigation.domain.usecase.CallingPermissionBanner
import com.garbeno.navigation.presentation.view.ActiveCallBannerRow
import com.garbeno.navigation.presentation.view.homeComposables.CallingPermissionsBannerState
import com.garbeno.navigation.presentation.view.homeComposables.ExternalMessagingBlockedBannerState
import com.garbeno.navigation.presentation.view.homeComposables.FullScreenBannerState
import com.garbeno.navigation.presentation.view.homeComposables.HomeScreenBanners
import com.garbeno.navigation.presentation.view.homeComposables.ShowLinkCarrierBannerState
import com.garbeno.navigation.presentation.view.homeComposables.WrapUpTimeBannerState
import com.garbeno.wrapup.presentation.view.composable.WrapUpTimeState
import kotlinx.collections.immutable.ImmutableList

/**
 * The banner and state values reach HomeScreenBanners only when their show flags are true. A
 * non-null banner with showCallingPermissionsBanner false becomes null, and so does a true flag
 * paired with a null banner.
 */
@Composable
internal fun SlottedHomeTopContent(
    activeCalls: ImmutableList<ActiveCallViewItem>,
    isExternalMessagingBlocked: Boolean,
    showCallingPermissionsBanner: Boolean,
    showWrapUpTimeBanner: Boolean,
    areFullScreenNotificationsEnabled: Boolean,
    shouldShowCarrierBanner: Boolean,
    banner: CallingPermissionBanner?,
    state: WrapUpTimeState?,
    actions: SlottedHomeTopActions,
    modifier: Modifier = Modifier,
) {
    // Fills the width and marks the whole area as one traversal group, so accessibility services
    // move through the calls and banners together before leaving it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
    ) {
        // Stacks the call list above the banners in a fixed order.
        Column {
            // Expands in when the first call arrives and shrinks away when the list empties. With
            // no calls, none of the rows inside are shown.
            AnimatedVisibility(
                visible = activeCalls.isNotEmpty(),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // The test tag lets UI tests find the call list.
                Column(modifier = Modifier.fillMaxWidth().testTag("activeCallList")) {
                    // Only the last row is highlighted: with three calls, idx 2 equals size - 1
                    // and is highlighted while rows 0 and 1 are not. Each click lambda captures
                    // its own activeCall, so tapping a row reports that row's call.
                    activeCalls.forEachIndexed { idx, activeCall ->
                        ActiveCallBannerRow(
                            avatar = activeCall.avatar,
                            contactKey = activeCall.contactKey,
                            displayName = activeCall.displayName,
                            info = activeCall.groupInfo,
                            isHighlighted = idx == activeCalls.size - 1,
                            state = activeCall.callState,
                            callClicked = { actions.onActiveCallClicked(activeCall) },
                        )
                    }
                }
            }
            // The banners always sit below the call list. Each banner's state carries its own
            // visibility flag, and HomeScreenBanners decides from those which banners show.
            // This top content has no device-support state: the device counts as supported and the
            // no-telecom-support banner stays hidden.
            HomeScreenBanners(
                isDeviceSupported = true,
                isDeviceNotSupportedHidden = true,
                callingPermissionsState = CallingPermissionsBannerState(
                    callingPermissionBanner = banner.takeIf { showCallingPermissionsBanner },
                    onEnableCallingClicked = actions.onEnableCallingClicked,
                ),
                wrapUpBannerState = WrapUpTimeBannerState(
                    wrapUpTimeState = state.takeIf { showWrapUpTimeBanner },
                    onEndWrapUpClicked = actions.onEndWrapUpClicked,
                ),
                externalMessagingBockedState = ExternalMessagingBlockedBannerState(
                    isExternalMessagingBlocked = isExternalMessagingBlocked,
                    onLinkClicked = { link -> actions.onLinkClick(link) },
                ),
                fullScreenBannerState = FullScreenBannerState(
                    areFullScreenNotificationsEnabled = areFullScreenNotificationsEnabled,
                    onEnableFullScreenNotificationsClicked = actions.onEnableFullScreenNotificationsClicked,
                ),
                showCarrierBannerState = ShowLinkCarrierBannerState(
                    shouldShowCarrierBanner = shouldShowCarrierBanner,
                    onCarrierBannerClicked = actions.onCarrierBannerClicked,
                ),
            )
        }
    }
}
