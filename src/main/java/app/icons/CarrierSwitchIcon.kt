package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Written from its caller (the call's connection sheet, NetworkConnectionStatusScreen): the icon of the switch of a call to
 * the mobile carrier, drawn with this package's switch-to-cellular art.
 */
public val AppIcons.carrierSwitch: ImageVector
    get() = IconScope.SwitchToCellular
