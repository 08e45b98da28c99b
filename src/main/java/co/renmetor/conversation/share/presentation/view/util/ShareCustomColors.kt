package co.renmetor.conversation.share.presentation.view.util

import androidx.compose.ui.graphics.Color

/** Custom accent color used by the share presentation. */
fun getShareCustomColor(): Color {
    return shareCustomColor
}

/**
 * Packed ARGB; the leading 0xFF makes the color fully opaque.
 */
private val shareCustomColor: Color = Color(0xFF007AFF)
