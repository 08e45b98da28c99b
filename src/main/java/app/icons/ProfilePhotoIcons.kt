package app.icons

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import dialtone.icons.Icon
import dialtone.icons.solidIcon

/**
 * Plain placeholders, one solid shape each: the camera a body with a lens cut out, the image a
 * frame with a mountain cut out.
 */
val AppIcons.camera: Icon
    get() = Icon(cameraVector)

val AppIcons.image: Icon
    get() = Icon(imageVector)

private val cameraVector: ImageVector = solidIcon("Camera", fillType = PathFillType.EvenOdd) {
    moveTo(2f, 7f); lineTo(7f, 7f); lineTo(9f, 4f); lineTo(15f, 4f); lineTo(17f, 7f); lineTo(22f, 7f)
    lineTo(22f, 20f); lineTo(2f, 20f); close()
    moveTo(12f, 9f); arcToRelative(4f, 4f, 0f, true, true, 0f, 8f); arcToRelative(4f, 4f, 0f, true, true, 0f, -8f); close()
}

private val imageVector: ImageVector = solidIcon("Image", fillType = PathFillType.EvenOdd) {
    moveTo(2f, 4f); lineTo(22f, 4f); lineTo(22f, 20f); lineTo(2f, 20f); close()
    moveTo(5f, 17f); lineTo(10f, 10f); lineTo(14f, 15f); lineTo(16f, 13f); lineTo(19f, 17f); close()
}
