package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the switch of a call to the mobile carrier, drawn with this package's switch-to-cellular art. */
public val AppIcons.carrierSwitch: ImageVector
    get() = IconScope.SwitchToCellular
