/*
 * Composable helpers pick the theme icon for a call category, switching to a separate video icon
 * set for video calls. A plain function picks the label string resource for a category.
 */
@file:JvmName("ConversationCallItemMapperKt")

package co.renmetor.conversation.util.mapper

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import co.renmetor.conversation.R
import com.garbeno.core.data.store.model.CallItemCategory
import dialtone.icons.Icon
import dialtone.theme.DialtoneTheme

@Composable
internal fun getCallIcon(category: CallItemCategory): Icon {
    return when (category) {
        CallItemCategory.MISSED -> DialtoneTheme.icons.regular.missedCall
        CallItemCategory.INCOMING -> DialtoneTheme.icons.regular.incomingCall
        CallItemCategory.OUTGOING -> DialtoneTheme.icons.regular.outgoingCall
        CallItemCategory.ABANDONED -> DialtoneTheme.icons.regular.abandonedCall
        CallItemCategory.CANCELLED -> DialtoneTheme.icons.regular.cancelledCall
        CallItemCategory.ACTIVE -> DialtoneTheme.icons.regular.activeCall
        CallItemCategory.VOICEMAIL -> DialtoneTheme.icons.regular.voicemail
    }
}

/**
 * Sends video calls to the video icon table and all other calls to the per-category audio icons.
 */
@Composable
internal fun getCallIconForMode(category: CallItemCategory, isVideo: Boolean): Icon {
    return if (isVideo) {
        getVideoCallIcon(category)
    } else {
        getCallIcon(category)
    }
}

/**
 * Video calls have only two icons: missed, abandoned and cancelled share one, and every other
 * category gets the generic video icon.
 */
@Composable
internal fun getVideoCallIcon(category: CallItemCategory): Icon {
    return when (category) {
        CallItemCategory.MISSED,
        CallItemCategory.ABANDONED,
        CallItemCategory.CANCELLED -> DialtoneTheme.icons.regular.missedVideoCall

        else -> DialtoneTheme.icons.regular.video
    }
}

/**
 * Video calls always get V5. Otherwise only missed, incoming and outgoing have their own labels,
 * and any other parsed category gets E.
 */
@StringRes
internal fun CallItemCategory.getCallLabelRes(isVideo: Boolean): Int {
    if (isVideo) return R.string.V5

    // The label is chosen from the category re-parsed from its raw value.
    return when (CallItemCategory.fromString(category, false)) {
        CallItemCategory.MISSED -> R.string.V
        CallItemCategory.INCOMING -> R.string.V1
        CallItemCategory.OUTGOING -> R.string.l3
        else -> R.string.E
    }
}
