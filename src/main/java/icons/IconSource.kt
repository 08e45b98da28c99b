package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import dialtone.icons.Icon

/**
 * calling2i: the transfer control's icon as TransferControlViewCaseImpl asks it (written from that caller). The tree holds
 * no transfer art, so it is one plain solid shape (a right-pointing arrowhead).
 */
object IconSource {
    private val transfer: ImageVector by lazy {
        ImageVector.Builder(name = "Transfer", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f)
            .apply {
                path(fill = SolidColor(Color(0xFF000000))) {
                    moveTo(3f, 3f)
                    lineTo(21f, 12f)
                    lineTo(3f, 21f)
                    close()
                }
            }.build()
    }

    fun transferIcon(): Icon = Icon(transfer)
}
