package co.renmetor.calling.components.callControls.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.icons.AppIcons
import app.icons.IconScope
import app.icons.Info
import co.renmetor.calling.components.callControls.view.viewModel.MoreSheetMainViewModel
import co.renmetor.calling.components.callControls.view.viewModel.NetworkConnectionViewModel
import com.garbeno.common.theme.DialpadColors
import com.garbeno.core.util.EventWrapper

/*
 * The more sheet's pages and rows as MoreSheet and MoreSheetMainContent call them:
 * the main page, the connection-status page, the info icon, an event's content once, the header's secondary text colour,
 * and the rows in the form the sheet calls them, drawn with coreui's LabelWithDescriptionAndIcon (coreui's
 * LabelWithDescriptionAndSwitch can't compile).
 */

/** The sheet's main page ("main_content"): the network row and the call-monitoring switches. */
@Composable
internal fun moreSheetMainContent(moreSheetViewModel: MoreSheetMainViewModel, onNetworkConnectionClick: () -> Unit) =
    MoreSheetMainContent(viewModel = moreSheetViewModel, onNavigateToNetworkConnection = onNetworkConnectionClick)

/** The sheet's "connection_status" page: the call's connection quality and the switch to the carrier. */
@Composable
internal fun networkConnectionStatusScreen(networkViewModel: NetworkConnectionViewModel) =
    NetworkConnectionStatusScreen(networkViewModel)

/** The info icon of the sheet's network row. */
internal val AppIcons.Info: ImageVector
    get() = IconScope.Info

/** A switch row: a tap on the row or the switch runs [onSwitchClick]; a disabled switch ignores taps. */
@Composable
internal fun LabelWithDescriptionAndSwitch(
    title: String,
    description: String?,
    switchChecked: Boolean,
    switchEnabled: Boolean,
    screenReader: String,
    onSwitchClick: () -> Unit,
    modifier: Modifier = Modifier,
) = com.garbeno.coreui.composable.LabelWithDescriptionAndIcon(
    label = title,
    modifier = modifier,
    description = description,
    contentDescription = screenReader,
    icon = { iconModifier ->
        Switch(
            checked = switchChecked,
            onCheckedChange = if (switchEnabled) { _ -> onSwitchClick() } else null,
            enabled = switchEnabled,
            modifier = iconModifier,
        )
    },
    onClick = if (switchEnabled) onSwitchClick else null,
)

/** The secondary text colour, as the sheet's section header reads it. */
internal val DialpadColors.secondaryText: Color
    get() = textSecondary

/** A row whose right icon alone takes the tap. */
@Composable
internal fun LabelWithDescriptionAndIcon(
    title: String,
    description: String?,
    rightIcon: ImageVector,
    rightIconTint: Color,
    rightIconSize: Dp,
    screenReader: String,
    onRightIconClick: () -> Unit,
) = com.garbeno.coreui.composable.LabelWithDescriptionAndIcon(
    label = title,
    description = description,
    contentDescription = screenReader,
    icon = { iconModifier ->
        Image(
            imageVector = rightIcon,
            contentDescription = screenReader,
            colorFilter = ColorFilter.tint(rightIconTint),
            modifier = iconModifier.size(rightIconSize).clickable(onClick = onRightIconClick),
        )
    },
)

/** The event's content once, as MoreSheetDialogFragment's collectors read it (null once handled). */
internal val <T> EventWrapper<T>.contentIfNotHandled: T?
    get() = getContentIfNotHandled()
