package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import dialtone.icons.Icon

/**
 * Written from the profile photo sheet (ProfilePhotoEditFragment), which reads a camera and an
 * image icon; no file declared them. Plain placeholders, one solid shape each: the camera a body
 * with a lens cut out, the image a frame with a mountain cut out.
 */
val AppIcons.camera: Icon
    get() = Icon(cameraVector)

val AppIcons.image: Icon
    get() = Icon(imageVector)

private fun solidIcon(name: String, body: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
        path(fill = SolidColor(Color.Black), pathFillType = androidx.compose.ui.graphics.PathFillType.EvenOdd, pathBuilder = body)
    }.build()

private val cameraVector: ImageVector = solidIcon("Camera") {
    moveTo(2f, 7f); lineTo(7f, 7f); lineTo(9f, 4f); lineTo(15f, 4f); lineTo(17f, 7f); lineTo(22f, 7f)
    lineTo(22f, 20f); lineTo(2f, 20f); close()
    moveTo(12f, 9f); arcToRelative(4f, 4f, 0f, true, true, 0f, 8f); arcToRelative(4f, 4f, 0f, true, true, 0f, -8f); close()
}

private val imageVector: ImageVector = solidIcon("Image") {
    moveTo(2f, 4f); lineTo(22f, 4f); lineTo(22f, 20f); lineTo(2f, 20f); close()
    moveTo(5f, 17f); lineTo(10f, 10f); lineTo(14f, 15f); lineTo(16f, 13f); lineTo(19f, 17f); close()
}
