package icons

import androidx.compose.ui.graphics.vector.ImageVector
import dialtone.icons.Icon
import dialtone.icons.solidIcon

/**
 * The transfer control's icon as TransferControlViewCaseImpl asks it. The tree holds
 * no transfer art, so it is one plain solid shape (a right-pointing arrowhead).
 */
object IconSource {
    private val transfer: ImageVector by lazy {
        solidIcon("Transfer") {
            moveTo(3f, 3f)
            lineTo(21f, 12f)
            lineTo(3f, 21f)
            close()
        }
    }

    fun transferIcon(): Icon = Icon(transfer)
}
