package com.garbeno.navigation.presentation.view.homeComposables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garbeno.navigation.R
import dialtone.dialpad.components.DialtoneBanner
import dialtone.dialpad.components.DialtoneBannerType

/**
 * Asks the user to link the phone number of the device's SIM card. The button runs
 * [onSimCardClicked], the close icon [onDismiss].
 */
@Composable
internal fun LinkCarrierNumberBanner(
    onSimCardClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DialtoneBanner(
        text = stringResource(R.string.link_carrier_number_banner_title),
        modifier = modifier,
        buttonText = stringResource(R.string.link_carrier_number_banner_action),
        onButtonClick = onSimCardClicked,
        onDismissClick = onDismiss,
        subtext = stringResource(R.string.link_carrier_number_banner_message),
        type = DialtoneBannerType.Informational,
    )
}
