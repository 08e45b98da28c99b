package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import dialtone.icons.Icon
import dialtone.icons.solidIcon

/**
 * The audio outputs' icons, as the audio control and the audio-output sheet ask them (AudioStateExtensions). The tree
 * holds no art for them: each is one plain solid circle, its colour telling the outputs apart.
 */
object AudioIcons {
    private val bluetooth: ImageVector by lazy { solidCircle("AudioBluetooth", Color(0xFF1565C0)) }
    private val earpiece: ImageVector by lazy { solidCircle("AudioEarpiece", Color(0xFF616161)) }
    private val speaker: ImageVector by lazy { solidCircle("AudioSpeaker", Color(0xFF2E7D32)) }
    private val wiredHeadset: ImageVector by lazy { solidCircle("AudioWiredHeadset", Color(0xFFEF6C00)) }

    fun bluetooth(): Icon = Icon(bluetooth)

    fun earpiece(): Icon = Icon(earpiece)

    fun speaker(): Icon = Icon(speaker)

    fun wiredHeadset(): Icon = Icon(wiredHeadset)

    private fun solidCircle(name: String, color: Color): ImageVector =
        solidIcon(name, color) {
            moveTo(12f, 2f)
            arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 22f)
            arcTo(10f, 10f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 2f)
            close()
        }
}
