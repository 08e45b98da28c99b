package dialtone.dialpad.modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Pads each side by its own Dialtone spacing; sides not given stay unpadded. */
fun Modifier.paddingEach(
    start: Dp = 0.dp,
    top: Dp = 0.dp,
    end: Dp = 0.dp,
    bottom: Dp = 0.dp,
): Modifier = this.padding(start = start, top = top, end = end, bottom = bottom)

/** The same padding applied to [modifier], in the form the sectional layout calls it. */
@JvmName("paddingEachOf")
fun paddingEach(
    modifier: Modifier,
    startDp: Dp,
    topDp: Dp,
    endDp: Dp,
    bottomDp: Dp,
): Modifier = modifier.paddingEach(start = startDp, top = topDp, end = endDp, bottom = bottomDp)
