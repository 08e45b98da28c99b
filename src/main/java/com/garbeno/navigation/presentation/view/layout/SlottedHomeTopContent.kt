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
 * Holds no state of its own. Visibility comes only from the parameters, and clicks leave through
 * actions.
 */
@Composable
internal fun SlottedHomeTopContent(
    activeCalls: ImmutableList<ActiveCallViewItem>,
    isExternalMessagingBlocked: Boolean,
    showCallingPermissionsBanner: Boolean,
    showWrapUpTimeBanner: Boolean,
    areFullScreenNotificationsEnabled: Boolean,
    shouldShowCarrierBanner: Boolean,
    banner: CallingPermissionBanner,
    state: WrapUpTimeState,
    actions: SlottedHomeTopActions,
    modifier: Modifier = Modifier,
) {
    // isTraversalGroup keeps accessibility traversal through the call rows and banners together
    // before it moves to sibling content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
    ) {
        Column {
            // Expands the call list when the first call appears and shrinks it when the list
            // empties, so the banners below move smoothly instead of jumping.
            AnimatedVisibility(
                visible = activeCalls.isNotEmpty(),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // testTag exposes this string to Compose UI tests, so changing it changes what
                // they must match.
                Column(modifier = Modifier.fillMaxWidth().testTag("activeCallList")) {
                    // lastCall is true only for the final row. With a single call that row is both
                    // first and last. An empty list draws no rows, and the column is hidden then
                    // anyway.
                    activeCalls.forEachIndexed { idx, activeCall ->
                        ActiveCallBannerRow(
                            avatar = activeCall.avatar,
                            contactKey = activeCall.contactKey,
                            name = activeCall.displayName,
                            groupInfo = activeCall.groupInfo,
                            lastCall = idx == activeCalls.size - 1,
                            activeCallState = activeCall.callState,
                            onClick = { actions.onActiveCallClicked(activeCall) },
                        )
                    }
                }
            }
            // The banners always sit below the call list. Each banner's state carries its own
            // visibility flag, and HomeScreenBanners decides from those which banners show.
            HomeScreenBanners(
                showCallingPermissionsBanner = showCallingPermissionsBanner,
                showWrapUpTimeBanner = showWrapUpTimeBanner,
                callingPermissionsBannerState = CallingPermissionsBannerState(
                    bannerType = banner,
                    enableCallingClicked = actions.onEnableCallingClicked,
                ),
                wrapUpTimeBannerState = WrapUpTimeBannerState(
                    state = state,
                    endWrapUpClicked = actions.onEndWrapUpClicked,
                ),
                externalMessagingBlockedBannerState = ExternalMessagingBlockedBannerState(
                    isExternalMessagingBlocked = isExternalMessagingBlocked,
                    linkClick = { link -> actions.onLinkClick(link) },
                ),
                fullscreenNotificationBannerState = FullScreenBannerState(
                    areFullScreenNotificationsEnabled = areFullScreenNotificationsEnabled,
                    enableFullScreenNotificationsClicked = actions.onEnableFullScreenNotificationsClicked,
                ),
                carrierBannerState = ShowLinkCarrierBannerState(
                    shouldShowCarrierBanner = shouldShowCarrierBanner,
                    onCarrierBannerClicked = actions.onCarrierBannerClicked,
                ),
            )
        }
    }
}
