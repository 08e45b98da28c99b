package icons

import androidx.compose.ui.graphics.vector.ImageVector
import dialtone.icons.Icon
import dialtone.icons.solidIcon

/**
 * The call controls' icons as MuteControlViewCaseImpl asks them. The tree holds
 * no microphone art, so the mute icon is one plain solid shape (a circle) until it does.
 */
object IconProvider {
    private val mute: ImageVector by lazy {
        solidIcon("Mute") {
            moveTo(12f, 2f)
            arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 22f)
            arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 2f)
            close()
        }
    }

    fun muteIcon(): Icon = Icon(mute)

    /** The provider as AddCallerControlViewCaseImpl reaches it (IconProvider.instance). */
    val instance: IconProvider get() = this

    /** The add-caller control's icon; no person-plus art in the tree, so one plain solid square. */
    private val callAdd: ImageVector by lazy {
        solidIcon("CallAdd") {
            moveTo(3f, 3f)
            lineTo(21f, 3f)
            lineTo(21f, 21f)
            lineTo(3f, 21f)
            close()
        }
    }

    fun callAddIcon(): Icon = Icon(callAdd)

    /** The keypad control's icon; no dial-pad art in the tree, so one plain solid diamond. */
    private val keypad: ImageVector by lazy {
        solidIcon("Keypad") {
            moveTo(12f, 2f)
            lineTo(22f, 12f)
            lineTo(12f, 22f)
            lineTo(2f, 12f)
            close()
        }
    }

    fun keypadIcon(): Icon = Icon(keypad)
}
