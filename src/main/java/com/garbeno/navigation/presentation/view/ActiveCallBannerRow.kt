/*
 * Draws a tappable row for an ongoing call: an avatar, the contact name with an optional group
 * pill, and a status line whose icon and text follow the call state, all on the theme surface with
 * a divider underneath. ActiveCallBannerRow builds these pieces and hands them to a sectional
 * layout as slot lambdas. GroupPill is composed only when group info is present. The whole layout
 * is one click target that runs the supplied callback, and its children merge into a single
 * accessibility node.
 */
package com.garbeno.navigation.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.garbeno.coreui.R
import com.garbeno.coreui.util.DPViewUtil
import com.garbeno.navigation.domain.model.ActiveCallState
import com.garbeno.navigation.domain.model.GroupInfo
import dialtone.dialpad.components.DialtoneAvatar
import dialtone.dialpad.components.DialtoneDivider
import dialtone.dialpad.components.DialtoneIcon
import dialtone.dialpad.components.DialtoneSurface
import dialtone.dialpad.components.DialtoneText
import dialtone.colors.DialtoneSurfaceColor
import dialtone.dialpad.layouts.DialtoneSectionalLayout
import app.dialtone.space.SpaceValues
import dialtone.theme.DialtoneTheme
import androidx.compose.ui.unit.Dp
import app.dialpad.utils.rememberDialtoneAvatarType

/**
 * Holds no state of its own, so each visual change comes from new arguments. The caller's modifier
 * goes only to the sectional layout, not to the surface or the divider.
 */
@Composable
internal fun ActiveCallBannerRow(
    avatar: String,
    contactKey: String,
    displayName: String,
    info: GroupInfo?,
    isHighlighted: Boolean,
    state: ActiveCallState,
    callClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val surface = DialtoneSurfaceColor(DialtoneTheme.colors.semantic.background.surface)

    DialtoneSurface(surface) {
        Column {
            // Four medium theme spacings and two fixed 10 dp values. SpaceValues takes them by
            // position, so their order decides where each one applies.
            val layoutSpacing = SpaceValues(
                DialtoneTheme.spacing.scale.medium,
                DialtoneTheme.spacing.scale.medium,
                DialtoneTheme.spacing.scale.medium,
                DialtoneTheme.spacing.scale.medium,
                10.dp,
                10.dp,
            )
            // The first lambda fills the leading slot with the avatar, the second fills the main
            // content, and the third slot is left null.
            DialtoneSectionalLayout(
                {
                    // The content description is null and clearAndSetSemantics removes the
                    // avatar's own semantics, keeping only a test tag. The avatar therefore adds
                    // nothing to what the merged row announces.
                    DialtoneAvatar(
                        rememberDialtoneAvatarType(contactKey, displayName, avatar),
                        null,
                        Modifier.clearAndSetSemantics {
                            testTag = "activeCallAvatar"
                        },
                    )
                },
                {
                    Column(horizontalAlignment = Alignment.Start) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            DialtoneText(
                                displayName,
                                DialtoneTheme.typography.body.strong,
                                DialtoneTheme.colors.semantic.text.primary,
                                Modifier.testTag("activeCallDisplayName"),
                            )
                            // With null info, neither the 12 dp spacer nor the pill is emitted, so
                            // the name has no trailing gap.
                            info?.let {
                                Spacer(Modifier.width(12.dp))
                                GroupPill(
                                    info = it,
                                    modifier = Modifier.testTag("activeCallGroupPill"),
                                )
                            }
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.testTag("activeCallStatus"),
                        ) {
                            DialtoneIcon(
                                icon = when (state) {
                                    ActiveCallState.HOLD -> DialtoneTheme.icons.regular.callOnHold
                                    ActiveCallState.CONNECTED -> DialtoneTheme.icons.regular.activeCall
                                },
                                color = DialtoneTheme.colors.semantic.icon.secondary,
                                size = DialtoneTheme.sizes.icon.small,
                            )
                            Spacer(Modifier.width(8.dp))
                            DialtoneText(
                                when (state) {
                                    ActiveCallState.HOLD ->
                                        stringResource(R.string.call_on_hold)

                                    ActiveCallState.CONNECTED ->
                                        stringResource(R.string.call_connected)
                                },
                                DialtoneTheme.typography.body.small,
                                DialtoneTheme.colors.semantic.text.secondary,
                            )
                        }
                    }
                },
                null,
                modifier
                    .fillMaxWidth()
                    .clickable { callClicked() }
                    .semantics(mergeDescendants = true) {},
                layoutSpacing,
            )
            // isHighlighted changes only the divider, choosing the strong divider color over the
            // primary one.
            val dividerColor = if (isHighlighted) {
                DialtoneTheme.colors.components.divider.strong
            } else {
                DialtoneTheme.colors.components.divider.primary
            }
            DialtoneDivider(color = dividerColor)
        }
    }
}

@Composable
private fun GroupPill(info: GroupInfo, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(4.dp)
    // The color resource is picked from the group's style. The same color fills the pill and draws
    // its 1 dp border, so the border matches the fill.
    val backgroundColor = colorResource(DPViewUtil.getDarkBackgroundColor(info.style))

    // Only horizontal padding of 8 dp is added, so the pill's height follows the text line.
    Box(
        modifier = modifier
            .border(BorderStroke(1.dp, backgroundColor), shape)
            .background(backgroundColor, shape)
            .padding(horizontal = 8.dp)
            .clip(shape),
    ) {
        // Inverted primary text is used so the name stands out against the dark pill background.
        DialtoneText(
            info.displayName,
            DialtoneTheme.typography.body.small,
            DialtoneTheme.colors.semantic.text.primaryInverted,
        )
    }
}
