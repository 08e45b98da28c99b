package dialtone.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp

/** Haptic feedback kinds shared by every theme variant. */
class DialtoneHaptics(
    val click: HapticFeedbackType,
    val longPress: HapticFeedbackType,
) {
    /** LoadingErrorRow's paddings. */
    fun errorRowPaddings(): DialtoneErrorRowPaddings = DialtoneErrorRowPaddings()
}

/** Start, top and bottom (vertical) and end padding. */
class DialtoneErrorRowPaddings {
    fun start(): androidx.compose.ui.unit.Dp = 16.dp
    fun vertical(): androidx.compose.ui.unit.Dp = 8.dp
    fun end(): androidx.compose.ui.unit.Dp = 8.dp
}

fun dialtoneHaptics(): DialtoneHaptics = DialtoneHaptics(
    click = HapticFeedbackType.TextHandleMove,
    longPress = HapticFeedbackType.LongPress,
)
