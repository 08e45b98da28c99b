package dialtone.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Corner shapes shared by every theme variant. */
class DialtoneShapes(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
) {
    /** qrsheet (written from QuickReplySheet's clips): the corner radii, these shapes. */
    val radius: DialtoneShapes get() = this

    /** qrsheet (written from LoadingErrorRow, which reads the theme under minified names): its text styles. */
    fun b(): DialtoneErrorRowTextStyles = DialtoneErrorRowTextStyles()
}

/** qrsheet (written from LoadingErrorRow): the message's style (L), medium body text. */
class DialtoneErrorRowTextStyles {
    fun L(): dialtone.typography.DialtoneTextStyle = dialtone.theme.DialtoneTheme.typography.body.medium
}

fun dialtoneShapes(): DialtoneShapes = DialtoneShapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
)
