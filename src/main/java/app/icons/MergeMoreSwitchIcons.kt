package app.icons

import androidx.compose.ui.graphics.vector.ImageVector
import dialtone.icons.Icon
import dialtone.icons.solidIcon

/*
 * The merge, more and switch controls' icons, as their view cases read them: the
 * merge and more vectors and the switch-to-cellular vector of this package; no HD art in the tree, so one solid pentagon.
 */
fun Icons.merge(): Icon = Icon(AppIcons.CallMerge)

fun Icons.more(): Icon = Icon(AppIcons.MoreHorizontal)

fun Icons.switchToCellIcon(): Icon = Icon(IconScope.SwitchToCellular)

private val switchToHd: ImageVector by lazy {
    solidIcon("SwitchToHd") {
        moveTo(12f, 2f)
        lineTo(22f, 9f)
        lineTo(18f, 21f)
        lineTo(6f, 21f)
        lineTo(2f, 9f)
        close()
    }
}

fun Icons.switchToHdIcon(): Icon = Icon(switchToHd)
