/*
 * Holds two composable lambdas as fields. One draws the large contacts icon in the secondary icon
 * colour for a sectional layout scope.
 */
package com.garbeno.searchui.devicecontacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.DialtoneIcon
import layout.DialtonePreviewScope
import layout.DialtoneSectionalLayoutScope
import theme.DialtoneTheme

object ComposableSingletonsSearchDevicePermissionRequest {

	internal var lambda1: @Composable DialtoneSectionalLayoutScope.() -> Unit = {
		DialtoneIcon(
			DialtoneTheme.icons.general.contacts,
			DialtoneTheme.colors.semantic.icon.secondary,
			DialtoneTheme.dimensions.size.icon.large
		)
	}

	/**
	 * The other previews SearchDevicePermissionRequest at full width with a request callback that
	 * does nothing.
	 */
	internal var lambda2: @Composable DialtonePreviewScope.() -> Unit =  {
		SearchDevicePermissionRequest({}, Modifier.fillMaxWidth())
	}

}
