package dialtone.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Haptic feedback kinds shared by every theme variant. */
class DialtoneHaptics(
    val click: HapticFeedbackType,
    val longPress: HapticFeedbackType,
)

fun dialtoneHaptics(): DialtoneHaptics = DialtoneHaptics(
    click = HapticFeedbackType.TextHandleMove,
    longPress = HapticFeedbackType.LongPress,
)
