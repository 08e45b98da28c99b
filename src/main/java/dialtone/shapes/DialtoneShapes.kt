package dialtone.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Corner shapes shared by every theme variant. */
class DialtoneShapes(
    val small: RoundedCornerShape,
    val medium: RoundedCornerShape,
    val large: RoundedCornerShape,
) {
    /** The corner radii, these shapes. */
    val radius: DialtoneShapes get() = this

    /** LoadingErrorRow's text styles. */
    fun errorRowTextStyles(): DialtoneErrorRowTextStyles = DialtoneErrorRowTextStyles()
}

/** The message's style, medium body text. */
class DialtoneErrorRowTextStyles {
    fun message(): dialtone.typography.DialtoneTextStyle = dialtone.theme.DialtoneTheme.typography.body.medium
}

fun dialtoneShapes(): DialtoneShapes = DialtoneShapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(16.dp),
)
