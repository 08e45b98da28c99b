package dialtone.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp

/** Haptic feedback kinds shared by every theme variant. */
class DialtoneHaptics(
    val click: HapticFeedbackType,
    val longPress: HapticFeedbackType,
) {
    /** LoadingErrorRow's paddings. */
    fun b(): DialtoneErrorRowPaddings = DialtoneErrorRowPaddings()
}

/** Start (l), top and bottom (k) and end (o) padding. */
class DialtoneErrorRowPaddings {
    fun l(): androidx.compose.ui.unit.Dp = 16.dp
    fun k(): androidx.compose.ui.unit.Dp = 8.dp
    fun o(): androidx.compose.ui.unit.Dp = 8.dp
}

fun dialtoneHaptics(): DialtoneHaptics = DialtoneHaptics(
    click = HapticFeedbackType.TextHandleMove,
    longPress = HapticFeedbackType.LongPress,
)
