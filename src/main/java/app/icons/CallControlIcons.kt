package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import dialtone.icons.Icon

/*
 * calling1g: the call controls' icons, as HoldControlViewCaseImpl reads them (written from that caller): the hold
 * control shows the phone-on-hold vector of this package.
 */
val Icons.hold: Icon
    get() = Icon(PhoneHold)

/**
 * calling1i: the audio control's icon before the call's audio output is known (AudioControlViewCaseImpl); no art for it
 * in the tree, so one plain solid triangle.
 */
fun Icons.audioOutput(): Icon = Icon(audioOutputPlaceholder)

private val audioOutputPlaceholder by lazy {
    androidx.compose.ui.graphics.vector.ImageVector.Builder(name = "AudioOutput", defaultWidth = 24.dp, defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f)
        .apply {
            path(fill = SolidColor(Color(0xFF000000))) {
                moveTo(12f, 2f)
                lineTo(22f, 22f)
                lineTo(2f, 22f)
                close()
            }
        }.build()
}
